/*
 * Posted by PickErrorListener after a failed pick request. It sets the empty view from the current
 * pickList size, so a failure with items already loaded keeps the list showing.
 */
package com.briratro.lzn.core.search.fragment;

import android.view.View;

class PickEmptyUpdater implements Runnable {
    final PickErrorListener parent;

    PickEmptyUpdater(PickErrorListener parent) {
        this.parent = parent;
    }

    public void run() {
        // The empty view shows only while pickList is empty.
        if (this.parent.pick.pickList.size() > 0) {
            this.parent.pick.emptyView.setVisibility(View.GONE);
        } else {
            this.parent.pick.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
