/*
 * Swipe-to-refresh handler that calls the activity's refreshData and nothing else.
 */
package com.briratro.lzn.core.index_new;

import android.support.v4.widget.SwipeRefreshLayout;

class SunListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SunListDetailActivity activity;

    SunListRefreshListener(SunListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.refreshData();
    }
}
