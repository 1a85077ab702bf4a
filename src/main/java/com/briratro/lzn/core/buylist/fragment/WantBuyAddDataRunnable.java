/*
 * Runs on the fragment's handler to put the page in tempList into list and refresh the adapter.
 */
package com.briratro.lzn.core.buylist.fragment;

import java.util.Date;

class WantBuyAddDataRunnable implements Runnable {
    final WantBuyResponseListener parent;

    WantBuyAddDataRunnable(WantBuyResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // On a pull-down the label first shows the previous refresh time, then lastUpdateTime
        // becomes now: opened at 09:00 and pulled at 09:30, the label reads 09:00.
        if (parent.outer.isRefreshing) {
            parent.outer.list.clear();
            parent.outer.pullListView.setLastUpdatedLabel(parent.outer.lastUpdateTime);
            parent.outer.lastUpdateTime = parent.outer.dateFormat.format(new Date());
        }

        parent.outer.list.addAll(parent.outer.tempList);
        parent.outer.adapter.notifyDataSetChanged();
    }
}
