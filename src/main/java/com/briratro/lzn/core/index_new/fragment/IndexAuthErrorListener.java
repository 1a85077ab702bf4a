/*
 * Volley error listener for a FragmentIndex request. It always dismisses the loading dialog and
 * re-enables signing; only when the server answered HTTP 401 does it mark the user logged out,
 * clear the cached "userInfo" preferences and open the login screen.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.util.PrefsUtil;

/**
 * 失败回调，401 时清除登录状态并跳转登录
 */
class IndexAuthErrorListener implements Response.ErrorListener {
    final FragmentIndex fragment;
    IndexAuthErrorListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loadingdialog.dismiss();
        fragment.signEnabled = true;
        // networkResponse is null for errors that got no HTTP reply, so those errors only reset
        // the dialog and the flag.
        if (error.networkResponse != null
                && error.networkResponse.statusCode == 401) {
            PrefsUtil.put(fragment.getCustomActivity(), "is_login", false);
            PrefsUtil.clear(fragment.getCustomActivity(), "userInfo");
            Intent intent = new Intent(fragment.getCustomActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
