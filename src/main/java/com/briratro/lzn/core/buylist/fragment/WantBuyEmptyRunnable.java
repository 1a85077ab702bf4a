/*
 * Runs after each list reply on the fragment's handler and shows the empty view only when list has
 * no rows, hiding it otherwise.
 */
package com.briratro.lzn.core.buylist.fragment;

import android.view.View;

class WantBuyEmptyRunnable implements Runnable {
    final WantBuyResponseListener parent;

    WantBuyEmptyRunnable(WantBuyResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.outer.list.size() < 1) {
            parent.outer.emptyView.setVisibility(View.VISIBLE);
        } else {
            parent.outer.emptyView.setVisibility(View.GONE);
        }
    }
}
