/*
 * Click listener that dismisses the given DetailInfoDialog on every click of the view it is
 * attached to, whichever view that is.
 */
package com.briratro.lzn.core.personInfo;

import android.view.View;

import com.briratro.lzn.core.personInfo.ui.DetailInfoDialog;

class DetailInfoClickListener implements android.view.View.OnClickListener {
	final DetailInfoActivity activity;

	final DetailInfoDialog dialog;

	DetailInfoClickListener(DetailInfoActivity activity, DetailInfoDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
