/*
 * Forwards a tap on the copy option to the dialog's OptionActions, which runs the copy callback if
 * one is set.
 */
package com.briratro.lzn.core.comment.ui;

import android.view.View;

class CopyOptionClickListener implements View.OnClickListener {
	final OptionDialog dialog;

	CopyOptionClickListener(OptionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.actions.invokeCopy();
	}
}
