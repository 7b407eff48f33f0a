/*
 * Keeps every link a WebView follows inside that same view by loading it there and reporting the
 * navigation as handled.
 */
package com.brivetec.home.company_24;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
