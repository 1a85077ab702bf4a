/*
 * Handles a failed info request for SunListFragment. Unlike SunListErrorListener, it changes no
 * loading state. On an HTTP 401 reply it marks the user logged out, removes the stored user info
 * and opens the login screen.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class SunInfoErrorListener implements ErrorListener {
	
	final SunListFragment fragment;

	SunInfoErrorListener(SunListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {

		if (error.networkResponse != null) {

			if (error.networkResponse.statusCode == 401) {
				PrefsUtil.putBoolean(fragment.getActivity(), "is_login", false);
				PrefsUtil.remove(fragment.getActivity(), "userInfo");
				Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
				fragment.startActivity(intent);
			}
		}
	}
}
