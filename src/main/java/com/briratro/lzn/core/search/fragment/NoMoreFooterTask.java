/*
 * Delayed task that shows the inflated no-more view as the grid's footer. NewSearchRefreshListener
 * posts it 350 ms after a pull-up finds no pages left.
 */
package com.briratro.lzn.core.search.fragment;

import android.view.View;

class NoMoreFooterTask implements Runnable {
    final NewSearchRefreshListener refreshListener;
    final View noMoreView;

    NoMoreFooterTask(NewSearchRefreshListener refreshListener, View noMoreView) {
        this.refreshListener = refreshListener;
        this.noMoreView = noMoreView;
    }

    public void run() {
        this.refreshListener.search.refreshGridView.showNoMoreView(this.noMoreView);
    }
}
