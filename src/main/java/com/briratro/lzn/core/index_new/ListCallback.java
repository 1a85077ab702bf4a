/*
 * Pair of callbacks a list can invoke to load more items or refresh.
 */
package com.briratro.lzn.core.index_new;

public interface ListCallback {
    public void onLoadMore();
    public void onRefresh();
}
