/*
 * Shows the empty view when FragmentFinish.mList has no rows and hides it otherwise, judged at the
 * moment the handler runs this.
 */
package com.briratro.lzn.core.buylist.fragment;

import android.view.View;

class FinishEmptyRunnable implements Runnable {
    final FinishResponseListener parent;

    FinishEmptyRunnable(FinishResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (FragmentFinish.mList.size() < 1) {
            parent.outer.emptyView.setVisibility(View.VISIBLE);
        } else {
            parent.outer.emptyView.setVisibility(View.GONE);
        }
    }
}
