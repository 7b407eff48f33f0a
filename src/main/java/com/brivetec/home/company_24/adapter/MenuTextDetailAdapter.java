/*
 * Binds HomeModel items to item_menu_text_list rows made of an optional text block and an image.
 * The text goes through makeSpannable, which turns each <b>...</b> pair into a bold run without
 * its tags, and a null text hides the text view. The image comes from a drawable resource when the
 * url is empty, or from the assets file named by the url. Asset images also open
 * MenuGambarDetailActivity on tap, passing that path as the "image" extra.
 */
package com.brivetec.home.company_24.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_24.MenuGambarDetailActivity;
import com.brivetec.home.company_24.R;
import com.brivetec.home.company_24.localData.CustomTypefaceSpan;
import com.brivetec.home.company_24.model.HomeModel;
import com.brivetec.home.company_24.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {

    private Activity context;
    private Integer selectedPosition = 0;
    private final MenuTextDetailAdapter.OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(View view, int pos, MenuModel item);
    }

    public MenuTextDetailAdapter(Activity context, MenuTextDetailAdapter.OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected MenuTextDetailAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MenuTextDetailAdapter.ViewHolder(inflater.inflate(R.layout.item_menu_text_list, parent, false));
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        selectedPosition = position;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvText)
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvText = itemView.findViewById(R.id.tvText);
        }
    }

    // Strips the prefix/suffix from every regex match and shows the enclosed text in bold
    public SpannableStringBuilder makeSpannable(String input, String regex, String prefix, String suffix) {
        // Holds one segment at a time and is cleared before each appendReplacement, so only the
        // text since the previous match plus the stripped replacement is copied into spanBuilder.
        StringBuffer sb = new StringBuffer();
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(input);
        while (m.find()) {
            sb.setLength(0);
            String tag = m.group();
            // Strips by length, so prefix and suffix must be exactly the delimiters that the regex
            // matches. For "<b>bc</b>", which is 9 characters, this takes substring(3, 5) and
            // gives "bc".
            String text = tag.substring(prefix.length(), tag.length() - suffix.length());

            // quoteReplacement keeps any $ or backslash in the text literal instead of treating it
            // as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(text));
            spanBuilder.append(sb.toString());
            // The stripped text is the last thing appended, so it starts text.length() before the
            // end. With input "a <b>bc</b> d", the builder holds "a bc" and start is 2.
            int start = spanBuilder.length() - text.length();

            // Exclusive-exclusive flags stop the bold from spreading onto text appended later,
            // such as the tail " d".
            spanBuilder.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), start, spanBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        sb.setLength(0);
        // appendTail adds everything after the last match, or the whole input when nothing
        // matched, so untagged text passes through unchanged.
        m.appendTail(sb);
        spanBuilder.append(sb.toString());
        return spanBuilder;
    }

    @Override
    public void onBindViewHolder(MenuTextDetailAdapter.ViewHolder holder, int position) {
        // Declared final so that the anonymous click listener below can read it.
        final HomeModel item = getItem(holder.getAdapterPosition());

        if (item.getText() != null) {
            holder.tvText.setVisibility(View.VISIBLE);
            // The pattern is non-greedy, so "<b>x</b> y <b>z</b>" yields two bold runs instead of
            // one run that spans the middle.
            holder.tvText.setText(makeSpannable(item.getText(), "<b>(.+?)</b>", "<b>", "</b>"));
        } else {
            holder.tvText.setVisibility(View.GONE);
        }

        if (item.getUrl().equals("")) {
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            // A recycled holder may still carry the listener of an asset row.
            holder.ivImage.setOnClickListener(null);
        } else {
            try {
                InputStream ims = context.getAssets().open(item.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                holder.ivImage.setImageDrawable(d);
                ims.close();
                // The tap handler is attached only when the asset opened without an exception.
                holder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent detailIntent = new Intent(context, MenuGambarDetailActivity.class);
                        // Passes the asset path rather than the loaded drawable to the detail
                        // screen.
                        detailIntent.putExtra("image", item.getUrl());
                        context.startActivity(detailIntent);
                    }
                });
            } catch(IOException ex){
                // On a failed open, the image and its click listener on this holder are left
                // unchanged.
                ex.printStackTrace();
            }
        }
    }
}
