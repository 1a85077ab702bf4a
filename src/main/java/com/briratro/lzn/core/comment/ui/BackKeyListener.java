/*
 * Closes a CommentDialog when the back key reaches it and consumes the event; every other key
 * returns false and keeps its normal handling.
 */
package com.briratro.lzn.core.comment.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	final CommentDialog dialog;
	BackKeyListener(CommentDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// This fires for both key-down and key-up; the second dismiss does nothing because
		// CommentDialog.dismiss checks isShowing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.dialog.dismiss();
			return true;
		}
		return false;
	}

}
