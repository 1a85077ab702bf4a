/*
 * Login callback for the title's right button: once LoginChecker reports a logged-in user, it
 * opens MyCouponActivity with an explicit class intent and no extras.
 */
package com.briratro.lzn.core.coupon;

import android.content.Intent;

import com.briratro.lzn.core.login.LoginCallback;
import com.briratro.lzn.core.personInfo.MyCouponActivity;

class MyCouponLoginListener implements LoginCallback {
    // fields
    final CouponGetActivity activity;

    // ctor
    MyCouponLoginListener(CouponGetActivity activity) {
        this.activity = activity;
    }

    // region LoginCallback

    @Override
    public void onLoggedIn() {
        // 跳轉我的優惠券
        Intent intent = new Intent();
        intent.setClass(activity, MyCouponActivity.class);
        activity.startActivity(intent);
    }

    // endregion
}
