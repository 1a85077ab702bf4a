/*
 * Shows short toasts: every overload ends in show, which uses Toast.LENGTH_SHORT, and the int
 * overload first resolves a string resource through the context.
 */
package com.briratro.lzn.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtil {

	public static void show(Context context, CharSequence text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, CharSequence text) {
		show(context, text);
	}

	public static void showShort(Context context, CharSequence text) {
		show(context, text);
	}

	public static void showShort(Context context, int resId) {
		show(context, context.getText(resId));
	}
}
