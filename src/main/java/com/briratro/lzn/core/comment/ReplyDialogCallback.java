/*
 * Reply action for the comment option dialog: it opens the activity's reply dialog for the stored
 * comment index and text, then dismisses the option dialog so only the reply input stays on
 * screen.
 */
package com.briratro.lzn.core.comment;

import com.briratro.lzn.core.comment.ui.OptionDialog;
import com.briratro.lzn.core.comment.ui.ReplyCallback;

class ReplyDialogCallback implements ReplyCallback {
	final OptionDialog dialog;
	final CommentActivity activity;
	final String text;
	final int index;
	ReplyDialogCallback(CommentActivity activity, int index, String text, OptionDialog dialog) {
		this.activity = activity;
		this.index = index;
		this.text = text;
		this.dialog = dialog;
	}
	@Override
	public void onReply() {
		activity.showReplyDialog(index, text);
		dialog.dismiss();
	}

}
