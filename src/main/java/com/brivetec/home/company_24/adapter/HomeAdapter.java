/*
 * Binds HomeModel items to item_home rows, each of which shows either a native ad container or a
 * card with an optional name, an image and a lock overlay. onBindViewHolder picks the ad or card
 * branch from item.isAds() and fills only the chosen part. The card image comes from a drawable
 * resource when the item's url is empty, and otherwise from the asset file at that path. Taps on
 * card rows are forwarded to the listener given to the constructor.
 */
package com.brivetec.home.company_24.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_24.R;
import com.brivetec.home.company_24.constants.Constants;
import com.brivetec.home.company_24.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

    /**
     * Used to load drawables and assets, and passed as the host to the native ad setup.
     */
    private Activity context;
    /**
     * Only stored and returned through the two accessors below; binding never reads it.
     */
    private Integer selectedPosition = 0;
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(View view, int pos, HomeModel item);
    }

    public HomeAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return new HomeAdapter.ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        selectedPosition = position;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.llAds)
        LinearLayout llAds;
        @BindView(R.id.cardView)
        CardView cardView;

        /**
         * Each field is filled by a direct lookup in the row view, so item_home has to contain all
         * five ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            ivImage = itemView.findViewById(R.id.ivImage);
            overlayView = itemView.findViewById(R.id.overlayView);
            llAds = itemView.findViewById(R.id.llAds);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Takes the holder's adapter position rather than the position argument to pick the item
        // being bound.
        HomeModel item = getItem(holder.getAdapterPosition());

        // Both the card and the ad container visibilities are set on every bind, because one
        // holder can be reused for an ad row and later a card row.
        if (item.isAds()) {
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);
            // Passes 1 as the last argument, while the two menu adapters pass 2.
            Constants.setupNativeAds(holder.llAds, context, 1);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            // An empty name hides the label; a name shows it again on a recycled holder.
            if (item.getName().equals("")) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText(item.getName());

            // An empty url means getImage holds a drawable resource id; any other url is used as a
            // path inside the app's assets.
            if (item.getUrl().equals("")) {
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            } else {
                try {
                    InputStream ims = context.getAssets().open(item.getUrl());
                    Drawable d = Drawable.createFromStream(ims, null);
                    holder.ivImage.setImageDrawable(d);
                    ims.close();
                } catch (IOException ignored) {
                    // A failed asset open returns before the click listener and the overlay are
                    // set for this row.
                    return;
                }
            }

            // The position is read when the tap happens, so it follows later moves of the row,
            // while item is the one captured at bind time.
            holder.itemView.setOnClickListener((View v) -> mListener.onClick(v, holder.getAdapterPosition(), item));
            // Shows the lock overlay over items that are not unlocked and hides it for unlocked
            // ones.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }
}
