package com.briratro.lzn.pulltorefresh;

import android.view.View;

/**
 * Called when the view is pulled down to refresh, and when it is pulled up (or scrolled to its
 * end) to load more.
 */
public interface OnRefreshListener<V extends View> {

    void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

    void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
}
