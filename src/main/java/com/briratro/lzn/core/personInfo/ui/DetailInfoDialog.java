/*
 * Wraps a Dialog in the MyDialog style that offers three text choices. The choice views are
 * public, so the caller attaches its own click handlers. This class only shows the dialog and
 * dismisses it, and a touch outside also cancels it.
 */
package com.briratro.lzn.core.personInfo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.briratro.lzn.R;

/**
 * Where a new avatar comes from: the camera or the pictures, or neither (cancel).
 */
public class DetailInfoDialog {
	private Dialog dialog;
	public TextView cameraText;
	public TextView picText;
	public TextView cancelText;

	public DetailInfoDialog(Activity context) {
		View view = LayoutInflater.from(context).inflate(R.layout.detail_info_dialog, null);
		dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		cameraText = (TextView) view.findViewById(R.id.detail_dialog_camera);
		picText = (TextView) view.findViewById(R.id.detail_dialog_pic);
		cancelText = (TextView) view.findViewById(R.id.detail_dialog_cancel);
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		// The guard makes a second dismiss, or a dismiss before show, do nothing.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
