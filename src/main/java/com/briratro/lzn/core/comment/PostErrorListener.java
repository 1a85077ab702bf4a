/*
 * Handles a failed post or reply: stops the swipe spinner, hides the loading dialog and reopens
 * the isTouchable gate so the user can post again.
 */
package com.briratro.lzn.core.comment;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class PostErrorListener implements ErrorListener {

    final CommentActivity activity;

    PostErrorListener(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.refreshLayout.setRefreshing(false);
        activity.loadingDialog.hideLoading();
        activity.isTouchable = true;

        // On HTTP 401 the login flag and userInfo are cleared and LoginActivity is started; unlike
        // the load error path, this screen is not finished.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            PrefsUtil.putBoolean(activity, "is_login", false);
            PrefsUtil.remove(activity, "userInfo");
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
