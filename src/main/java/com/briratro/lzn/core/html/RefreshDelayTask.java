/*
 * Posted 300 ms after a pull-down reload; it stamps the refresh time and ends both refresh
 * animations on the activity's wrapper.
 */
package com.briratro.lzn.core.html;

class RefreshDelayTask implements Runnable {
    final RefreshListener owner;

    RefreshDelayTask(RefreshListener owner) {
        this.owner=owner;
    }

    @Override
    public void run() {
        owner.activity.updateRefreshTime();
        owner.activity.refreshView.onPullDownRefreshComplete();
        owner.activity.refreshView.onPullUpRefreshComplete();
    }
}
