/*
 * Error handler for the sun list detail requests: it always ends the loading indicator, then sends
 * the user to login on an auth failure.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class SunListErrorListener implements Response.ErrorListener {
    final SunListDetailActivity activity;

    SunListErrorListener(SunListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadingDialog.stopLoading();

        if (error.networkResponse != null) {
            // A 401 clears the is_login and userInfo preferences and starts LoginActivity. A
            // missing network response, or any other status, stops only the loading.
            if (error.networkResponse.statusCode == 401) {
                PrefsUtil.putBoolean(this.activity, "is_login", false);
                PrefsUtil.remove(this.activity, "userInfo");

                Intent intent = new Intent(this.activity, LoginActivity.class);
                this.activity.startActivity(intent);
            }
        }
    }
}
