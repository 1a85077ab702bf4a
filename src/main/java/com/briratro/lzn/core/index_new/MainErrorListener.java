/*
 * Handles failures of MainActivity requests. Every error dismisses the loading dialog and hides
 * the bottom bar. An HTTP 401 also sets is_login to false, clears userInfo and starts
 * LoginActivity.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class MainErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    MainErrorListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        activity.setBottomBarVisible(false);
        // Errors without a network response, such as timeouts, stop after the dialog and bar
        // steps.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            PrefsUtil.put(activity, "is_login", false);
            PrefsUtil.clear(activity, "userInfo");
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
