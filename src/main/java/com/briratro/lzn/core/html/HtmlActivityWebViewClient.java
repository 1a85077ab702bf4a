/*
 * Routes navigation in HtmlActivity's WebView. Each started page address is saved as pageUrl,
 * which the pull-down refresh reloads, and the title view is set when a page finishes.
 */
package com.briratro.lzn.core.html;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briratro.lzn.core.goods.ToBuyActivity;

class HtmlActivityWebViewClient extends WebViewClient {

    final HtmlActivity activity;

    HtmlActivityWebViewClient(final HtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.titleView.setText(view.getTitle());
        activity.logger.debug("--------->onPageFinished");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.pageUrl = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Cleared on every intercepted link, before either branch runs.
        activity.webView.clearCache(true);
        // Own pages load in place with headers; everything else opens in the buy screen
        if (url.startsWith("http://h5.huim.com/")) {
            view.loadUrl(url, activity.buildHeaders(url));
        } else {
            ToBuyActivity.launch(activity, url);
        }
        // Returning true in both branches means the WebView never follows the link by itself; only
        // the explicit loadUrl above loads it, and with the built headers.
        return true;
    }
}
