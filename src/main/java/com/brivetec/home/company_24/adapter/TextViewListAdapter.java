/*
 * Fills the rows of item_textview_list from TextViewModel items, which are set through the
 * inherited setItems. The heading is shown only when it is not empty. The body is parsed as legacy
 * HTML, and its links react to taps. A tap on a row passes the view, the row's current position
 * and the bound item to the listener.
 */
package com.brivetec.home.company_24.adapter;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.brivetec.home.company_24.R;
import com.brivetec.home.company_24.model.TextViewModel;

/**
 * Binds the paragraphs of a text page: a bold heading, hidden when empty, and the HTML body with
 * clickable links.
 */
public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

    /**
     * This is called on every row tap without a null check, so it must not be null.
     */
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(View view, int pos, TextViewModel item);
    }

    public TextViewListAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new TextViewListAdapter.ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    public class ViewHolder extends BaseViewHolder {
        TextView tvTitle;
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvText = itemView.findViewById(R.id.tvText);
            // This is set once per holder because holders are reused. Without it, links in the
            // body draw as text but do not react to taps.
            tvText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextViewModel item = getItem(holder.getAdapterPosition());

        // Both GONE and VISIBLE are set on each bind, because a reused holder may still be hidden
        // from an untitled paragraph. A null title would throw here.
        holder.tvTitle.setVisibility(item.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(item.getTitle());
        // In legacy mode, block elements such as paragraphs are separated by blank lines.
        holder.tvText.setText(HtmlCompat.fromHtml(item.getText(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // The position is read when the tap happens, so it is current even if rows have moved
        // since binding. The item is the one captured at bind time.
        holder.itemView.setOnClickListener((View v) -> mListener.onClick(v, holder.getAdapterPosition(), item));
    }
}
