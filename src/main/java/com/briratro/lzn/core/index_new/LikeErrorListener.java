/*
 * Error handler for like requests that reacts only to HTTP 401: it marks the user logged out,
 * clears the userInfo preferences and opens LoginActivity.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class LikeErrorListener implements ErrorListener  {

	final SunListDetailActivity activity;

	LikeErrorListener(SunListDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		// Errors with no network response, or with any other status code, are dropped with no
		// feedback.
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
