/*
 * Connects CheapFragment2's swipe-to-refresh gesture to its backward load, so a pull-down calls
 * loadBack.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class CheapRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CheapFragment2 fragment;

    CheapRefreshListener(CheapFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadBack();
    }
}
