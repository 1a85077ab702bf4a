/*
 * Volley error handler for BaseFragActivity that closes the loading dialog and sets isTouchable
 * back to true on every failure. A 401 response also marks the user logged out, removes the stored
 * userInfo and starts LoginActivity without finishing the current activity.
 */
package com.briratro.lzn.base;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class BaseFragActivityErrorListener implements ErrorListener {
	final BaseFragActivity activity;

	BaseFragActivityErrorListener(BaseFragActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismissIfShowing();
		activity.isTouchable = true;
		// 授权失败
		if (error.networkResponse != null
				&& error.networkResponse.statusCode == 401) {
			PrefsUtil.putBoolean(activity, "is_login", false);
			PrefsUtil.remove(activity, "userInfo");
			Intent loIntent = new Intent(activity, LoginActivity.class);
			activity.startActivity(loIntent);
		}
	}
}
