/*
 * Binds MenuModel items to item_menu_2 rows that show either a native ad container or a main block
 * with a text, a drawable image and a lock overlay. onBindViewHolder picks the branch from
 * item.isAds() and toggles both the ad container and rlMain, so a reused holder shows only one of
 * them. Taps on non-ad rows go to the constructor's listener with the current adapter position and
 * the bound item.
 */
package com.brivetec.home.company_24.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_24.R;
import com.brivetec.home.company_24.constants.Constants;
import com.brivetec.home.company_24.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

    private Activity context;
    /**
     * Only stored and returned by the accessors; binding ignores it.
     */
    private Integer selectedPosition = 0;
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(View view, int pos, MenuModel item);
    }

    public Menu2Adapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new Menu2Adapter.ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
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
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        /**
         * All five views are looked up directly, so item_menu_2 must provide every one of these
         * ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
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
            // Passes 2 as the last argument of the ad setup.
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(item.getMainText());
            // The image here is always a drawable resource id; unlike HomeAdapter, there is no
            // asset path case.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));

            // The position is read at tap time, while the item is the one bound here.
            holder.itemView.setOnClickListener((View v) -> mListener.onClick(v, holder.getAdapterPosition(), item));
            // Locked items keep the overlay visible, and unlocked ones hide it.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }
}
