/*
 * Posted by CommentDialog after a delay to focus the input field and ask the input method to show
 * the soft keyboard for it.
 */
package com.briratro.lzn.core.comment.ui;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ShowKeyboardTask implements Runnable {
	private final CommentDialog dialog;
	private final EditText editText;
	private final InputMethodManager inputMethodManager;
	ShowKeyboardTask(CommentDialog dialog, EditText editText, InputMethodManager inputMethodManager) {
		this.dialog = dialog;
		this.editText = editText;
		this.inputMethodManager = inputMethodManager;
	}

	@Override
	public void run() {
		// Focus comes first because showSoftInput acts on the view that currently has focus.
		editText.requestFocus();
		inputMethodManager.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
	}

}
