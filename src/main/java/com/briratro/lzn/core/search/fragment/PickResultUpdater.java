/*
 * Handler task run after each pick reply. It may enable pull-to-load and sets the empty view from
 * pickList.
 */
package com.briratro.lzn.core.search.fragment;

import android.view.View;

class PickResultUpdater implements Runnable {
    final PickResponseListener responseListener;

    PickResultUpdater(PickResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void run() {
        // This only ever turns load-more on, and only with more than 5 items while hasMoreData
        // holds. For example, 6 items enable it and 5 do not.
        if ((this.responseListener.pick.pickList.size() > 5) && (this.responseListener.pick.hasMoreData)) {
            this.responseListener.pick.listView.setPullLoadEnable(true);
        }
        if (this.responseListener.pick.pickList.size() > 0) {
            this.responseListener.pick.emptyView.setVisibility(View.GONE);
        } else {
            this.responseListener.pick.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
