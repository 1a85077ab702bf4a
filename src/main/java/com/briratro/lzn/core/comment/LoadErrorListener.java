/*
 * Handles a failed list load: it reopens the load gate and hides the loading dialog so that a
 * later pull can retry.
 */
package com.briratro.lzn.core.comment;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class LoadErrorListener implements ErrorListener {

    final CommentActivity activity;

    LoadErrorListener(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadAllowed = true;
        activity.loadingDialog.hideLoading();

        // HTTP 401 clears the stored login flag and userInfo, opens LoginActivity and finishes
        // this screen; other errors leave the screen open.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            PrefsUtil.putBoolean(activity, "is_login", false);
            PrefsUtil.remove(activity, "userInfo");
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }

    }
}
