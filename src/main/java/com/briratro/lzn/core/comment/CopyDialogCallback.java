/*
 * Copy action for the comment option dialog: when the copy option fires, it hands the stored text
 * to the activity's copyText and then closes the option dialog.
 */
package com.briratro.lzn.core.comment;

import com.briratro.lzn.core.comment.ui.CopyCallback;
import com.briratro.lzn.core.comment.ui.OptionDialog;

class CopyDialogCallback implements CopyCallback {
	final CommentActivity activity;
	final String text;
	final OptionDialog dialog;
	CopyDialogCallback(CommentActivity activity, String text,OptionDialog dialog) {
		this.activity = activity;
		this.text = text;
		this.dialog = dialog;
	}
	@Override
	public void onCopy() {
		activity.copyText(text);
		dialog.dismiss();
	}
}
