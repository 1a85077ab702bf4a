/*
 * Pull-to-refresh listener for BaseHtmlActivity that reloads the page with a cleared cache on
 * pull-down; pull-up loading is disabled in initListeners and ignored here.
 */
package com.briratro.lzn.core.html;

import android.webkit.WebView;

import com.briratro.lzn.pulltorefresh.OnRefreshListener;
import com.briratro.lzn.pulltorefresh.PullToRefreshBase;

class RefreshListener implements OnRefreshListener<WebView> {
    final BaseHtmlActivity activity;

    RefreshListener(BaseHtmlActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<WebView> refreshView) {
        activity.webView.clearCache(true);
        activity.webView.reload();
        // The refresh indicator closes after a fixed 300 ms, not when the reload finishes.
        activity.handler.postDelayed(new RefreshDelayTask(this),
                300);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<WebView> refreshView) {
        // unsupported.
    }
}
