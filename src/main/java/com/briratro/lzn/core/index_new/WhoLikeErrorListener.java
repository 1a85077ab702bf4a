/*
 * Error handler for the who-like request that hides the who-like title and layout on any error,
 * then on HTTP 401 logs the user out locally and opens LoginActivity.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class WhoLikeErrorListener implements ErrorListener  {

	final SunListDetailActivity activity;

	WhoLikeErrorListener(SunListDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.whoLikeTitleText.setVisibility(View.GONE);
		activity.whoLikeLayout.setVisibility(View.GONE);
		// With no network response, or with a status other than 401, only the hiding happens.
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
