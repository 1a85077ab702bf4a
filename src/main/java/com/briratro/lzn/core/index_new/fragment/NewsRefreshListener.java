/*
 * Pull-to-refresh handler for the news grid. A pull-down loads from pageIndex with "back". A
 * pull-up loads from pageCount with "forward", but only while hasMore is true. Both post a task
 * 300 ms later that ends the grid's refresh indicators, whether or not a load started.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.widget.GridView;

import com.briratro.lzn.pulltorefresh.OnRefreshListener;
import com.briratro.lzn.pulltorefresh.PullToRefreshBase;

class NewsRefreshListener implements OnRefreshListener<GridView> {
    final FragmentNews fragment;

    NewsRefreshListener(FragmentNews fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<GridView> refreshView) {
        fragment.loadEnabled = true;
        // An empty list skips the load but still schedules the indicator reset.
        if (!fragment.newsList.isEmpty()) {
            fragment.loadPage(fragment.pageIndex, "back");
        }
        fragment.handler.postDelayed(new PullUpDelayTask(this), 300);
    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<GridView> refreshView) {
        fragment.loadEnabled = false;
        if (fragment.hasMore) {
            // Cleared before loading so that repeated pulls don't start a second request;
            // NewsErrorListener sets it back to true.
            fragment.hasMore = false;
            if (!fragment.newsList.isEmpty()) {
                fragment.loadPage(fragment.pageCount, "forward");
            }
        }
        fragment.handler.postDelayed(new PullDownDelayTask(this), 300);
    }
}
