/*
 * Volley error handler for Base2Activity that always closes the loading dialog and resets
 * isTouchable, then branches on the HTTP response. A 401 clears the login flag and userInfo, opens
 * LoginActivity and finishes the current activity. Any other status shows the retry toast only
 * when retry is true.
 */
package com.briratro.lzn.base;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.R;

class Base2ActivityRetryListener implements ErrorListener {
	final Base2Activity activity;
	final boolean retry;

	Base2ActivityRetryListener(Base2Activity activity, boolean retry) {
		this.activity = activity;
		this.retry = retry;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismissIfShowing();
		activity.isTouchable = true;
		// Errors that carry no HTTP response match neither branch, so they only get the dialog and
		// touch reset above.
		if (error.networkResponse != null) {
			if (error.networkResponse.statusCode == 401) {
				// 授权失败
				PrefsUtil.putBoolean(activity, "is_login", false);
				PrefsUtil.remove(activity, "userInfo");
				Intent loIntent = new Intent(activity, LoginActivity.class);
				activity.startActivity(loIntent);
				activity.finish();
			} else if (retry) {
				ToastUtil.show(activity, activity.getResources().getText(
						R.string.error_retry));
			}
		} else {
			if (retry) {
			}
		}
	}
}
