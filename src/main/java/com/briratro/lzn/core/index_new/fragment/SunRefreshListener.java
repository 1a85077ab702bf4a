/*
 * Connects SunListFragment's swipe-to-refresh gesture to loadBackPage, so a pull-down requests the
 * backward page of items.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class SunRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final SunListFragment fragment;

    SunRefreshListener(SunListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadBackPage();
    }
}
