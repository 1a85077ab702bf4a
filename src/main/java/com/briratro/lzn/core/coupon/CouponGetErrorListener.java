/*
 * Volley error callback for CouponGetActivity: it stops the refresh spinner and the load-more
 * footer, closes the loading dialog and lets the screen take touches again. On an HTTP 401 reply
 * it also clears the stored login flag and user info and opens LoginActivity.
 */
package com.briratro.lzn.core.coupon;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class CouponGetErrorListener implements ErrorListener {

	final CouponGetActivity activity;

	CouponGetErrorListener(CouponGetActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.refreshLayout.setRefreshing(false);
		activity.listView.stopLoadMore();
		activity.loadingDialog.dismiss();
		activity.isTouchable = true;
		// LoadMoreTask counted the failed page with a list on show: the next load-more asks for it again.
		if (!activity.couponList.isEmpty()) {
			activity.page--;
		}
		// networkResponse is null when no HTTP reply came back, such as a timeout or no
		// connection, so only real replies reach the status check. Any status other than 401 just
		// leaves the reset screen in place.
		if (error.networkResponse != null) {
			if (error.networkResponse.statusCode == 401) {
				PrefsUtil.putBoolean(activity, "is_login", false);
				PrefsUtil.remove(activity, "userInfo");
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);

			}
		}
	}

}
