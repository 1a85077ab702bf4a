package com.briratro.lzn.core.search.fragment;

class PickEmptyUpdater implements Runnable {
    final PickErrorListener parent;

    PickEmptyUpdater(PickErrorListener parent) {
        this.parent = parent;
    }

    public void run() {
        // 8 is View.GONE and 0 is View.VISIBLE. The empty view shows only while pickList is empty.
        if (this.parent.pick.pickList.size() > 0) {
            this.parent.pick.emptyView.setVisibility(8);
        } else {
            this.parent.pick.emptyView.setVisibility(0);
        }
    }
}
