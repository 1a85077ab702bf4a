/*
 * Refresh step. It sets hasMore so the reply is inserted at the front, then empties coupons.
 * Because the list is empty at the size check, the request goes back from cursor 0. It then stops
 * the header.
 */
package com.briratro.lzn.core.personInfo;

class CouponRefreshRunnable implements Runnable {
    final CouponActivity activity;

    CouponRefreshRunnable(CouponActivity couponActivity) {
        this.activity = couponActivity;
    }

    @Override
    public void run() {
        activity.hasMore = true;
        activity.coupons.clear();
        if (activity.coupons.size() >= 1) {
            activity.requestCoupons(activity.pageIndex, "back");
        } else {
            activity.requestCoupons(0, "back");
        }
        activity.couponList.stopRefresh();
    }
}
