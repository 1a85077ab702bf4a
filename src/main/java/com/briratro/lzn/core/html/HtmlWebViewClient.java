/*
 * Web view client for BaseHtmlActivity that keeps navigation inside the web view and copies the
 * title of each finished page into the title bar.
 */
package com.briratro.lzn.core.html;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class HtmlWebViewClient extends WebViewClient {

    final BaseHtmlActivity activity;

    HtmlWebViewClient(BaseHtmlActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Clears the cache before every in-page navigation; returning false lets the web view load
        // the URL itself instead of handing it to another app.
        activity.webView.clearCache(true);
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.titleView.setText(view.getTitle());

        activity.logger.infoIfDebug("--------->onPageFinished");
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }


}
