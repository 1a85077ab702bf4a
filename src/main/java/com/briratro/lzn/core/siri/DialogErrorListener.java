package com.briratro.lzn.core.siri;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * Stops the pull header, then the screen's usual error handling (401 logs out).
 */
class DialogErrorListener implements ErrorListener {

	final SiriActivity activity;

	DialogErrorListener(SiriActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.siriList.stopRefresh();
		activity.errorListener().onErrorResponse(error);
	}
}
