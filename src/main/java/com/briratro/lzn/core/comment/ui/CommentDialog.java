/*
 * Wraps a plain Dialog holding the comment input form. Its title, edit field, close icon and
 * submit label are public fields for callers to fill and wire. The window spans the full screen
 * width, is sized to its content and sits at the bottom. show() displays it and then raises the
 * soft keyboard after a short delay. The back key, the close icon and a touch outside all close
 * it.
 */
package com.briratro.lzn.core.comment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.briratro.lzn.R;

public class CommentDialog {
	private Dialog dialog;
	private Activity activity;
	public TextView titleView;
	public EditText editText;
	public ImageView closeButton;
	public TextView submitButton;

	public CommentDialog(Activity activity) {
		this.activity = activity;
		View view = LayoutInflater.from(activity).inflate(R.layout.comment_dialog, null);
		dialog = new Dialog(activity, R.style.MyDialog);
		dialog.setContentView(view);

		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// The width comes from the activity's display metrics, so the dialog spans the whole
		// screen width.
		params.width = dm.widthPixels;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = android.view.Gravity.BOTTOM;
		window.setAttributes(params);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnKeyListener(new BackKeyListener(this));

		titleView = (TextView) view.findViewById(R.id.title);
		closeButton = (ImageView) view.findViewById(R.id.close_btn);
		editText =  (EditText) view.findViewById(R.id.et_dialog);
		submitButton = (TextView) view.findViewById(R.id.comment_dia_sumit);

		closeButton.setOnClickListener(new CloseClickListener(this));
	}

	private void showKeyboard(EditText editText) {
		InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The 300 ms delay gives the newly shown window time to appear before focus and the
		// keyboard are requested.
		editText.postDelayed(new ShowKeyboardTask(this, editText, imm), 300);
	}

	public void show() {
		dialog.show();
		showKeyboard(editText);
	}

	public void dismiss() {
		// Guarded so that repeated calls, such as from both back-key events, do nothing once the
		// dialog is closed.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * showDialog, dismissDialog and close are aliases for show and dismiss.
	 */
	public void showDialog() {
		show();
	}

	public void dismissDialog() {
		dismiss();
	}

	public void close() {
		dismiss();
	}
}
