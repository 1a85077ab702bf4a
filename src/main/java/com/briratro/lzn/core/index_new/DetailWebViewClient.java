/*
 * WebView client for the detail HTML: it ends the loading indicator when a page finishes and sends
 * every link the page navigates to through UrlOpener.
 */
package com.briratro.lzn.core.index_new;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briratro.lzn.common.UrlOpener;

class DetailWebViewClient extends WebViewClient {
    final DetailActivity activity;

    DetailWebViewClient(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.loadingDialog.stopLoading();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        UrlOpener.open(this.activity, url);
        // Returning true tells the WebView not to load the URL itself, so navigation happens only
        // through UrlOpener.
        return true;
    }
}
