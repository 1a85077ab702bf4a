/*
 * Logs the user out when a MainActivity request fails with HTTP 401: is_login becomes false, the
 * userInfo preferences are cleared and LoginActivity is started. Other errors, including those
 * with no network response, are ignored. Unlike MainErrorListener, it leaves the loading dialog
 * and the bottom bar alone.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

/**
 * 认证错误监听者。
 */
class MainAuthErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    MainAuthErrorListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        //认证失败，跳转到登录页
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            PrefsUtil.put(activity, "is_login", false);
            PrefsUtil.clear(activity, "userInfo");
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
