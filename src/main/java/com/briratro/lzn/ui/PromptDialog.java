/*
 * Wraps a Dialog built from the prompt_dialog layout, with a content line and confirm and cancel
 * labels. The three TextViews are public fields, and this class sets no click listeners on them,
 * so any confirm or cancel action belongs to the caller. show and dismiss check isShowing first,
 * so repeated calls do nothing extra. A touch outside the dialog closes it.
 */
package com.briratro.lzn.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.briratro.lzn.R;

/**
 * 提示对话框
 * 
 * 功能：可以选择取消，确定。
 */
public class PromptDialog {
	private Dialog dialog;
	public TextView contentText;
	public TextView sureText;
	public TextView cancelText;

	public PromptDialog(Activity context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.prompt_dialog, null);
		dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(view);
		// A touch outside the window dismisses the dialog without going through the cancel label.
		dialog.setCanceledOnTouchOutside(true);
		contentText = (TextView) view.findViewById(R.id.dialog_content_tv);
		sureText = (TextView) view.findViewById(R.id.dialog_sure_tv);
		cancelText = (TextView) view.findViewById(R.id.dialog_cancel_tv);
	}

	public void show() {
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	public void dismiss() {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	
	/**
	 * stringId is a string resource id passed to TextView.setText(int), not text to display.
	 */
	public void setContentText(int stringId) {
	    contentText.setText(stringId);
	}
	
	public void setSureText(int stringId) {
		sureText.setText(stringId);
	}

	public void setCancelText(int stringId) {
		cancelText.setText(stringId);
	}

}
