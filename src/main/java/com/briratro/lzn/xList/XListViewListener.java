package com.briratro.lzn.xList;

/**
 * Called by the list when it is pulled down to refresh and when it wants the next page.
 */
public interface XListViewListener {

    void onRefresh();

    void onLoadMore();
}
