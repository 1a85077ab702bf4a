/*
 * Forwards each swipe-to-refresh gesture to FragmentIndex.refresh on the fragment it was built
 * with.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新
 */
class IndexRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FragmentIndex fragment;

    IndexRefreshListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
