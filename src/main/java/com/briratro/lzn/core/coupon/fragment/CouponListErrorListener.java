/*
 * Volley error callback for MyCouponBaseFragment. It stops the load-more footer and closes the
 * loading dialog. On an HTTP 401 it clears the stored login flag and user info, then opens
 * LoginActivity.
 */
package com.briratro.lzn.core.coupon.fragment;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class CouponListErrorListener implements ErrorListener {
	final MyCouponBaseFragment fragment;
	 
	CouponListErrorListener(MyCouponBaseFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.listView.stopLoadMore();
		fragment.loadingdialog.dismiss();
		// A null networkResponse means no HTTP reply arrived. In that case, and for any status
		// other than 401, only the list footer and the dialog are reset.
		if (error.networkResponse != null) {
			if (error.networkResponse.statusCode == 401) {
				PrefsUtil.putBoolean(fragment.getCustomActivity(), "is_login", false);
				PrefsUtil.remove(fragment.getCustomActivity(), "userInfo");
				Intent intent = new Intent(fragment.getCustomActivity(), LoginActivity.class);
				fragment.startActivity(intent);
			}
		}
	}
}
