/*
 * Runs about 300 ms after a pull-up on FragmentNewSearch and ends both the pull-down and pull-up
 * refresh states of the grid.
 */
package com.briratro.lzn.core.search.fragment;

class NewSearchRefreshDone implements Runnable {
    final NewSearchRefreshListener refreshListener;

    NewSearchRefreshDone(NewSearchRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void run() {
        this.refreshListener.search.refreshGridView.onPullDownRefreshComplete();
        this.refreshListener.search.refreshGridView.onPullUpRefreshComplete();
    }
}
