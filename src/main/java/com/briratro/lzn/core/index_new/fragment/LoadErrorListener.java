/*
 * Volley error handler for a FragmentInfo request. It closes the loading dialog and sets signDone
 * on every error, then sends the user to login on an HTTP 401.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class LoadErrorListener implements Response.ErrorListener {
    final FragmentInfo fragment;

    LoadErrorListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loadingdialog.dismiss();
        // Set before the status check, so it is also set for errors that carry no network
        // response.
        fragment.signDone = true;
        // 处理登录过期问题
        if (error.networkResponse != null) {
            if (error.networkResponse.statusCode == 401) {
                PrefsUtil.put(fragment.getCustomActivity(), "is_login", false);
                PrefsUtil.clear(fragment.getCustomActivity(), "userInfo");
                Intent intent = new Intent(fragment.getCustomActivity(), LoginActivity.class);
                fragment.startActivity(intent);
            }
        }
    }
}
