/*
 * On pull-down, reloads HtmlActivity's current page with headers built for that address, then ends
 * the pull-to-refresh indicator 300 ms later through HtmlActivityRefreshRunnable.
 */
package com.briratro.lzn.core.html;

import android.webkit.WebView;

import com.briratro.lzn.pulltorefresh.OnRefreshListener;
import com.briratro.lzn.pulltorefresh.PullToRefreshBase;

class HtmlActivityRefreshListener implements OnRefreshListener<WebView> {

    final HtmlActivity activity;

    HtmlActivityRefreshListener(HtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<WebView> refreshView) {
        activity.webView.clearCache(true);
        activity.webView.loadUrl(activity.pageUrl, activity.buildHeaders(activity.pageUrl));
        // The indicator is stopped on a fixed delay, not when the reload actually finishes.
        activity.handler.postDelayed(new HtmlActivityRefreshRunnable(this), 300);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<WebView> refreshView) {

    }
}
