/*
 * On pull-down, reloads HtmlFragment's current page with headers built for that address, then ends
 * the pull-to-refresh indicator 300 ms later through HtmlFragmentRefreshRunnable.
 */
package com.briratro.lzn.core.html;

import android.webkit.WebView;

import com.briratro.lzn.pulltorefresh.OnRefreshListener;
import com.briratro.lzn.pulltorefresh.PullToRefreshBase;

class HtmlFragmentRefreshListener implements OnRefreshListener<WebView> {

    final HtmlFragment fragment;

    HtmlFragmentRefreshListener(HtmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<WebView> refreshView) {
        fragment.webView.clearCache(true);
        fragment.webView.loadUrl(fragment.pageUrl, fragment.buildHeaders(fragment.pageUrl));
        // The indicator is stopped on a fixed delay, not when the reload actually finishes.
        fragment.handler.postDelayed(new HtmlFragmentRefreshRunnable(this), 300);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<WebView> refreshView) {

    }
}
