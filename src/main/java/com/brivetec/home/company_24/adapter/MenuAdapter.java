/*
 * Binds MenuModel items to text-only rows with a main line and a sub line, or to a native ad
 * container when the item is an ad. The style passed to the constructor picks one row layout for
 * every holder: 2 selects item_menu_3, and any other value selects item_menu. Binding then toggles
 * the ad container against rlMain, fills the two texts, sets the lock overlay and forwards taps to
 * the listener.
 */
package com.brivetec.home.company_24.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivetec.home.company_24.R;
import com.brivetec.home.company_24.constants.Constants;
import com.brivetec.home.company_24.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

    private Activity context;
    /**
     * Only stored and returned by the accessors; binding does not read it.
     */
    private Integer selectedPosition = 0;
    private int style = 1;
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(View view, int pos, MenuModel item);
    }

    public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
        mListener = listener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Both layouts are read by the same ViewHolder, so each one must define tvMain, tvSub,
        // overlayView, rlMain and llAds.
        if (style == 2) {
            return new MenuAdapter.ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        }

        return new MenuAdapter.ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        selectedPosition = position;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSub = itemView.findViewById(R.id.tvSub);
            tvMain = itemView.findViewById(R.id.tvMain);
            overlayView = itemView.findViewById(R.id.overlayView);
            rlMain = itemView.findViewById(R.id.rlMain);
            llAds = itemView.findViewById(R.id.llAds);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuModel item = getItem(holder.getAdapterPosition());

        if (item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // Passes 2 as the last argument, the same as Menu2Adapter.
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            // Text rows have no image; only the main and sub strings are set.
            holder.tvMain.setText(item.getMainText());
            holder.tvSub.setText(item.getSubText());

            // Reads the adapter position at tap time, so the value follows later moves of the row.
            holder.itemView.setOnClickListener((View v) -> mListener.onClick(v, holder.getAdapterPosition(), item));
            // The overlay stays visible for locked items and is hidden once an item is unlocked.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }
}
