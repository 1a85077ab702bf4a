package com.briratro.lzn.core.siri;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * A failed "I want to buy": the screen's usual error handling, with a toast (401 logs out).
 */
class WantBuyErrorListener implements ErrorListener {

	final SiriActivity activity;

	WantBuyErrorListener(SiriActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.errorListener(true).onErrorResponse(error);
	}
}
