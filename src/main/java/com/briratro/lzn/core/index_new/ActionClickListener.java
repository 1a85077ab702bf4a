/*
 * Click listener that forwards every click on its view to the detail activity's handleAction
 * method.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

	final SunListDetailActivity activity;

	ActionClickListener(SunListDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleAction();
	}
}
