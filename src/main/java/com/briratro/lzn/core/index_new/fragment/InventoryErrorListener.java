/*
 * Handles a failed inventory list request for an InventoryFragment. It closes the loading dialog
 * and clears the loading flag. On an HTTP 401 reply it also marks the user logged out, removes the
 * stored user info and opens the login screen.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class InventoryErrorListener implements ErrorListener {
	
	final InventoryFragment fragment;

	InventoryErrorListener(InventoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.loadingdialog.close();
		fragment.loading = false;

		// Volley leaves networkResponse null when no HTTP reply arrived, as on a timeout, so only
		// a real 401 reply leads to logout.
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
