/*
 * Ends a refresh 200 ms after it starts: it re-arms refreshReady and stops the swipe spinner,
 * without requesting new data.
 */
package com.briratro.lzn.core.coupon;

class RefreshDoneTask implements Runnable {
    final CouponGetActivity activity;

    RefreshDoneTask(CouponGetActivity activity) {
        this.activity = activity;
    }

    // region Runnable

    @Override
    public void run() {
        activity.refreshReady = true;
        activity.refreshLayout.setRefreshing(false);
    }

    // endregion
}
