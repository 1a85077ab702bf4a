/*
 * Forwards a tap on the reply option to the dialog's OptionActions, which runs the reply callback
 * if one is set.
 */
package com.briratro.lzn.core.comment.ui;

import android.view.View;

class ReplyOptionClickListener implements View.OnClickListener {
	final OptionDialog dialog;

	ReplyOptionClickListener(OptionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.actions.invokeReply();
	}
}
