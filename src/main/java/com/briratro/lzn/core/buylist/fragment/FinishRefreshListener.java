/*
 * Drives paging for FragmentFinish: pull-down reloads from page 0 in replace mode, and pull-up
 * loads the next page while pageIndex is below totalPages.
 */
package com.briratro.lzn.core.buylist.fragment;

import android.widget.ListView;

import com.briratro.lzn.pulltorefresh.OnRefreshListener;
import com.briratro.lzn.pulltorefresh.PullToRefreshBase;

class FinishRefreshListener implements OnRefreshListener<ListView> {
    final FragmentFinish outer;

    FinishRefreshListener(FragmentFinish outer) {
        this.outer = outer;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        outer.isRefreshing = true;
        outer.pageIndex = 0;
        // The list is requested with t set to 1, and both indicators close right after the request
        // is queued rather than when its reply arrives.
        outer.loadList(outer.pageIndex, 1);
        outer.pullListView.onPullDownRefreshComplete();
        outer.pullListView.onPullUpRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        outer.isRefreshing = false;
        // Example: with totalPages 3, three loaded pages leave pageIndex at 3, so no request goes
        // out and the footer reports no more data.
        if (outer.pageIndex < outer.totalPages) {
            outer.loadList(outer.pageIndex, 1);
        } else {
            outer.pullListView.onPullDownRefreshComplete();
            outer.pullListView.onPullUpRefreshComplete();
            outer.pullListView.setHasMoreData(false);
        }
    }
}
