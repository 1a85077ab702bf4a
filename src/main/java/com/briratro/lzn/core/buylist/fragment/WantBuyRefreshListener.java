/*
 * Drives paging for FragmentWanBuy: pull-down restarts at page 0 in replace mode, and pull-up
 * appends the next page until pageIndex reaches totalPages.
 */
package com.briratro.lzn.core.buylist.fragment;

import android.widget.ListView;

import com.briratro.lzn.pulltorefresh.OnRefreshListener;
import com.briratro.lzn.pulltorefresh.PullToRefreshBase;

class WantBuyRefreshListener implements OnRefreshListener<ListView> {
    final FragmentWanBuy outer;

    WantBuyRefreshListener(FragmentWanBuy outer) {
        this.outer = outer;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        outer.isRefreshing = true;
        outer.pageIndex = 0;
        // The indicators stay open here; WantBuyResponseListener or WantBuyErrorListener closes
        // them when the request ends.
        outer.loadList(outer.pageIndex, 0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        outer.isRefreshing = false;
        // When no pages remain no request goes out, so the indicators close here and the footer is
        // told there is no more data.
        if (outer.pageIndex < outer.totalPages) {

            outer.loadList(outer.pageIndex, 0);
        } else {
            outer.pullListView.onPullDownRefreshComplete();
            outer.pullListView.onPullUpRefreshComplete();

            outer.pullListView.setHasMoreData(false);
        }
    }
}
