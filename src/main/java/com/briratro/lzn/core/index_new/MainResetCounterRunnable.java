/*
 * Resets both tab indexes: run sets btmTabIndex and topTabIndex of MainActivity back to 0 on
 * whichever thread runs it.
 */
package com.briratro.lzn.core.index_new;

class MainResetCounterRunnable implements Runnable {

    final MainActivity activity;

    MainResetCounterRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.btmTabIndex = 0;
        activity.topTabIndex = 0;
    }
}
