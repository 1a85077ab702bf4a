/*
 * Handler task that scrolls the pick list back to its first row by selecting position 0.
 */
package com.briratro.lzn.core.search.fragment;

class PickScrollReset implements Runnable {
    final FragmentPick pick;

    PickScrollReset(FragmentPick pick) {
        this.pick = pick;
    }

    public void run() {
        this.pick.listView.setSelection(0);
    }
}
