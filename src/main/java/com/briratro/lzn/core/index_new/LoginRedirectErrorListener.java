/*
 * Error handler that first clears the activity's comment-loading flag and refresh spinner, then on
 * HTTP 401 logs the user out locally and opens LoginActivity.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class LoginRedirectErrorListener implements ErrorListener {

	final SunListDetailActivity activity;

	LoginRedirectErrorListener(SunListDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// CommentListResponseListener clears isLoadingComments on success, and clearing it here as
		// well lets a later comment load start after a failure.
		activity.isLoadingComments = false;
		activity.refreshLayout.setRefreshing(false);
		if (error.networkResponse != null) {
			if (error.networkResponse.statusCode == 401) {
				PrefsUtil.putBoolean(activity, "is_login", false);
				PrefsUtil.clear(activity, "userInfo");
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
		}
	}
}
