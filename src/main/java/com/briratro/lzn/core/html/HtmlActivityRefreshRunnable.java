/*
 * Posted to the activity's handler after a refresh; marks both pull-down and pull-up refresh as
 * complete on the activity's refresh view.
 */
package com.briratro.lzn.core.html;

class HtmlActivityRefreshRunnable implements Runnable {

    final HtmlActivityRefreshListener listener;

    HtmlActivityRefreshRunnable(HtmlActivityRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.refreshView.onPullDownRefreshComplete();
        listener.activity.refreshView.onPullUpRefreshComplete();
    }
}
