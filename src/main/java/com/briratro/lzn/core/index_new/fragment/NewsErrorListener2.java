/*
 * Handles a failed news page request for FragmentNews2. It closes the loading dialog, sets canLoad
 * so that loading is allowed again, and stops the active refresh indicator. On an HTTP 401 reply
 * it marks the user logged out, opens the login screen and finishes the current activity.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class NewsErrorListener2 implements ErrorListener {
	
	final FragmentNews2 fragment;

	NewsErrorListener2(FragmentNews2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.loadingdialog.close();
		fragment.canLoad = true;

		// isTopRefresh tells which gesture started the request, so only the indicator for that
		// gesture is stopped.
		if (fragment.isTopRefresh) {
			fragment.swipeRefresh.setRefreshing(false);
		} else {
			fragment.listView.stopLoadMore();
		}

		if (error.networkResponse != null) {
			if (error.networkResponse.statusCode == 401) {
				PrefsUtil.putBoolean(fragment.getCustomActivity(), "is_login", false);
				PrefsUtil.remove(fragment.getCustomActivity(), "userInfo");
				Intent intent = new Intent(fragment.getCustomActivity(),
						LoginActivity.class);
				fragment.startActivity(intent);
				fragment.getCustomActivity().finish();
			}
		}
	}
}
