/*
 * Forwards swipe-to-refresh gestures to CouponGetActivity.refresh, the same method the list's own
 * refresh callback uses.
 */
package com.briratro.lzn.core.coupon;

import android.support.v4.widget.SwipeRefreshLayout;

class CouponRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CouponGetActivity activity;

    CouponRefreshListener(CouponGetActivity activity) {
        this.activity = activity;
    }

    // region Listener

    @Override
    public void onRefresh() {
        activity.refresh();
    }

    // endregion
}
