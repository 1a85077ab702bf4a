/*
 * Routes navigation in HtmlFragment's WebView. Each started page address becomes pageUrl for later
 * refreshes, and intercepted links either load in place or open ToBuyActivity from the fragment's
 * host activity.
 */
package com.briratro.lzn.core.html;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briratro.lzn.core.goods.ToBuyActivity;

class HtmlFragmentWebViewClient extends WebViewClient {

    final HtmlFragment fragment;

    HtmlFragmentWebViewClient(final HtmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.pageUrl = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        fragment.webView.clearCache(true);
        // Own pages load in place with headers; everything else opens in the buy screen
        if (url.startsWith("http://h5.huim.com/")) {
            view.loadUrl(url, fragment.buildHeaders(url));
        } else {
            ToBuyActivity.launch(fragment.hostActivity, url);
        }
        // True in both branches, so the WebView never follows a link by itself.
        return true;
    }
}
