/*
 * Click listener that closes the detail activity by calling finish on every click, with no other
 * action.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	final SunListDetailActivity activity;

	CloseClickListener(SunListDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
