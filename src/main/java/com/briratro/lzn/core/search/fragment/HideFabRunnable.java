package com.briratro.lzn.core.search.fragment;

/**
 * Posted when the list hides the button. Like the live tab's pages, it has nothing left to do.
 */
class HideFabRunnable implements Runnable {
    final FragmentNewSearch2 search;

    HideFabRunnable(FragmentNewSearch2 search) {
        this.search = search;
    }

    public void run() {
    }
}
