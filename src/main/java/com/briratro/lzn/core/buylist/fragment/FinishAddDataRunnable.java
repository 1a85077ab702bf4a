/*
 * Runs on the fragment's handler to merge the page FinishResponseListener stored in tempList into
 * the static FragmentFinish.mList, then notifies the adapter.
 */
package com.briratro.lzn.core.buylist.fragment;

import java.util.Date;

class FinishAddDataRunnable implements Runnable {
    final FinishResponseListener parent;

    FinishAddDataRunnable(FinishResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // On a pull-down the old rows go first, and the label shows the previous refresh time
        // before lastUpdateTime moves to now.
        if (parent.outer.isRefreshing) {
            FragmentFinish.mList.clear();
            parent.outer.pullListView.setLastUpdatedLabel(parent.outer.lastUpdateTime);
            parent.outer.lastUpdateTime = parent.outer.dateFormat.format(new Date());
        }

        FragmentFinish.mList.addAll(parent.outer.tempList);
        parent.outer.adapter.notifyDataSetChanged();
    }
}
