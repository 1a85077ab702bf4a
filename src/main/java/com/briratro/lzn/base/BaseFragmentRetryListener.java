/*
 * Volley error handler for BaseFragment that always closes the loading dialog and resets isTouch,
 * then branches on the HTTP response. A 401 clears login state, starts LoginActivity and finishes
 * the host activity. Other statuses show the retry toast only when retry is true, and errors with
 * no HTTP response get only the reset.
 */
package com.briratro.lzn.base;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.R;

class BaseFragmentRetryListener implements ErrorListener {
	final BaseFragment fragment;
	final boolean retry;

	BaseFragmentRetryListener(BaseFragment fragment, boolean retry) {
		this.fragment = fragment;
		this.retry = retry;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.loadingdialog.dismissIfShowing();
		fragment.isTouch = true;
		if (error.networkResponse != null) {
			if (error.networkResponse.statusCode == 401) {
				// 授权失败
				PrefsUtil.putBoolean(fragment.getActivity(), "is_login", false);
				PrefsUtil.remove(fragment.getActivity(), "userInfo");
				Intent loIntent = new Intent(fragment.getActivity(), LoginActivity.class);
				fragment.startActivity(loIntent);
				// Finishes the host activity, not just the fragment, so that screen is closed
				// behind the login page.
				fragment.getActivity().finish();
			} else if (retry) {
				ToastUtil.show(fragment.getActivity(),
						fragment.getResources().getText(
								R.string.error_retry));
			}
		} else {
			if (retry) {
			}
		}
	}
}
