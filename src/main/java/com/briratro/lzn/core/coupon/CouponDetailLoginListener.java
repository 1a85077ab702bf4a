/*
 * Runs after a successful login check and sends the claim request, throttled so repeated taps
 * within 1.5 s send only one request.
 */
package com.briratro.lzn.core.coupon;

import com.briratro.lzn.core.login.LoginCallback;

class CouponDetailLoginListener implements LoginCallback {
    // fields
    final CouponDetailActivity activity;

    // ctor
    CouponDetailLoginListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    // region LoginCallback

    @Override
    public void onLoggedIn() {
        // 登陸後處理
        if (!activity.received) {
            if (activity.requestReady) {
                activity.requestReady = false;
                activity.receiveCoupon(activity.couponId);
            }

            // 重置1.5s內請求
            activity.timer.schedule(new FlagResetTask(this), 1500);
        }
    }

    // endregion
}
