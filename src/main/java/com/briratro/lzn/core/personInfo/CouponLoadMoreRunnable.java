/*
 * Load-more step. It clears hasMore so the reply is appended. It then requests forward from
 * pageSize when coupons exist, or back from 0 when the list is empty, and stops the footer.
 */
package com.briratro.lzn.core.personInfo;

class CouponLoadMoreRunnable implements Runnable {
    final CouponActivity activity;

    CouponLoadMoreRunnable(CouponActivity couponActivity) {
        this.activity = couponActivity;
    }

    @Override
    public void run() {
        activity.hasMore = false;
        if (activity.coupons.size() >= 1) {
            activity.requestCoupons(activity.pageSize, "forward");
        } else {
            activity.requestCoupons(0, "back");
        }
        activity.couponList.stopLoadMore();
    }
}
