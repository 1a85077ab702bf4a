/*
 * Volley error handler for BaseFragment that closes the fragment's loading dialog and sets isTouch
 * back to true on every failure. A 401 response also clears the login flag and stored userInfo
 * through the host activity and starts LoginActivity from the fragment, leaving the host open.
 */
package com.briratro.lzn.base;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class BaseFragmentErrorListener implements ErrorListener {
	final BaseFragment fragment;

	BaseFragmentErrorListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.loadingdialog.dismissIfShowing();
		fragment.isTouch = true;
		// 授权失败
		if (error.networkResponse != null
				&& error.networkResponse.statusCode == 401) {
			PrefsUtil.putBoolean(fragment.getActivity(), "is_login", false);
			PrefsUtil.remove(fragment.getActivity(), "userInfo");
			Intent loIntent = new Intent(fragment.getActivity(), LoginActivity.class);
			fragment.startActivity(loIntent);
		}
	}
}
