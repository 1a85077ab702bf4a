package com.briratro.lzn.common;

import android.content.Context;

/**
 * Screen sizes in pixels and dp conversions.
 */
public class DensityUtil {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * The screen width in pixels, which picks the size of the downloaded resources.
	 */
	public static int getDensity(Context context) {
		return getScreenWidth(context);
	}

	/**
	 * The side of a square picture that spans the screen's width.
	 */
	public static int getItemSize(Context context) {
		return getScreenWidth(context);
	}

	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dipToPx(Context context, int dp) {
		return dip2px(context, dp);
	}

	public static int dpToPx(Context context, float dp) {
		return dip2px(context, dp);
	}
}
