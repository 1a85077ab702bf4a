/*
 * Posted to the fragment's handler after a refresh; marks both pull-down and pull-up refresh as
 * complete on the fragment's refresh view.
 */
package com.briratro.lzn.core.html;

class HtmlFragmentRefreshRunnable implements Runnable {

    final HtmlFragmentRefreshListener listener;

    HtmlFragmentRefreshRunnable(HtmlFragmentRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.refreshView.onPullDownRefreshComplete();
        listener.fragment.refreshView.onPullUpRefreshComplete();
    }
}
