package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network, which is not rebuilt here: asked for a native ad of a style, it
 * answers at once, with no network, with one plain view labelled "Ad".
 */
public class NativeAdNetwork {

    public static View loadNativeAd(Context context, int style) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.LTGRAY);
        // Style 1 fills a home card, style 2 a menu row.
        ad.setMinHeight(style == 1 ? 300 : 120);
        return ad;
    }
}
