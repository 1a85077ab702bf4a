/*
 * Click handler for the dialog's close icon that dismisses the owning CommentDialog.
 */
package com.briratro.lzn.core.comment.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final CommentDialog dialog;
	CloseClickListener(CommentDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
