/*
 * Runnable that CouponListListener posts after each coupon response. It shows the empty-state view
 * when the coupon list has no items and hides it otherwise, reaching the activity through that
 * listener.
 */
package com.briratro.lzn.core.personInfo;

import android.view.View;

class CouponEmptyViewRunnable implements Runnable {
    final CouponListListener couponListListener;

    CouponEmptyViewRunnable(CouponListListener couponListListener) {
        this.couponListListener = couponListListener;
    }

    @Override
    public void run() {
        if (couponListListener.activity.coupons.size() < 1) {
            couponListListener.activity.noCoupon.setVisibility(View.VISIBLE);
        } else {
            couponListListener.activity.noCoupon.setVisibility(View.GONE);
        }
    }
}
