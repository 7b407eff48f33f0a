package com.brivetec.home.company_24.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import adnetwork.NativeAdNetwork;

public class Constants {

    /**
     * Fills an ad row's container with a native ad of the given style: 1 for the home cards, 2
     * for the menu rows. Rows are recycled, so the previous ad is removed first.
     */
    public static void setupNativeAds(LinearLayout container, Activity activity, int style) {
        container.removeAllViews();
        container.addView(NativeAdNetwork.loadNativeAd(activity, style));
    }
}
