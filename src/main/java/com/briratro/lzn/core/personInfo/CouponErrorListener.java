/*
 * Handles a failed coupon request. It stops the load-more footer, hides the loading dialog and
 * turns touch handling back on, so the list is usable again.
 */
package com.briratro.lzn.core.personInfo;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.util.PrefsUtil;

class CouponErrorListener implements Response.ErrorListener{
    final CouponActivity activity;

    CouponErrorListener(CouponActivity couponActivity) {
        activity = couponActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.couponList.stopLoadMore();
        activity.loadingDialog.hide();
        activity.isTouchable = true;
        // HTTP 401 (unauthorized) clears the is_login flag, wipes the userInfo preferences and
        // opens the login screen. Volley errors with no network response skip this branch.
        if (error.networkResponse!=null && error.networkResponse.statusCode == 401) {
            PrefsUtil.put(activity, "is_login", false);
            PrefsUtil.clear(activity, "userInfo");
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
