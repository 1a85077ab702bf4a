/*
 * Wraps a Dialog built from the finish_dialog layout with the item's text as title; its three
 * action views are public so callers attach their own clicks before calling show.
 */
package com.briratro.lzn.core.buylist.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.briratro.lzn.R;

/**
 * Actions on one want-buy item: delete, mark satisfied, cancel. The callers set the clicks.
 */
public class BuyItemDialog {

	private Dialog dialog;
	public TextView deleteView;
	public TextView satisfiedView;
	public TextView cancelView;

	public BuyItemDialog(Activity context, String value) {
		View view = LayoutInflater.from(context).inflate(R.layout.finish_dialog, null);
		dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(view);
		// A tap outside dismisses it without any action running.
		dialog.setCanceledOnTouchOutside(true);
		((TextView) view.findViewById(R.id.finish_title)).setText(value);
		deleteView = (TextView) view.findViewById(R.id.finish_text_one);
		satisfiedView = (TextView) view.findViewById(R.id.finish_text_two);
		cancelView = (TextView) view.findViewById(R.id.finish_text_three);
	}

	/**
	 * show and dismiss check isShowing first, so calling either twice in a row does nothing the
	 * second time.
	 */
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
}
