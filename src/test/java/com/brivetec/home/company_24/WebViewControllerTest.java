/*
 * Checks that WebViewController keeps link navigation inside the same WebView, with the URL loaded
 * there rather than handed elsewhere.
 */
package com.brivetec.home.company_24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewControllerTest {

    @Test
    public void aLinkLoadsInTheSameWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.setWebViewClient(new WebViewController());
        String url = "https://example.com/page";
        // Reading the client back through the shadow confirms setWebViewClient kept it; the true
        // result, together with the URL becoming the last loaded one, shows the controller loaded
        // the link itself.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
