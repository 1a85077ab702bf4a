package com.briratro.lzn.core.search.fragment;

/**
 * Posted after a tap on the back-to-top button: returns the list to its first row.
 */
class FabDelayRunnable implements Runnable {
    final FragmentNewSearch2 search;

    FabDelayRunnable(FragmentNewSearch2 search) {
        this.search = search;
    }

    public void run() {
        this.search.listView.setSelection(0);
    }
}
