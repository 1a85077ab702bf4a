package com.briratro.lzn.common.util;

import android.app.Activity;
import android.os.Environment;

/**
 * Storage paths and the screen width.
 */
public class ScreenUtil {

	public static boolean isExternalStorageReady() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * True when the base path is on mounted external storage.
	 */
	public static boolean isPathAvailable() {
		return isExternalStorageReady();
	}

	/**
	 * The external storage directory, or the data directory when none is mounted.
	 */
	public static String getBasePath() {
		if (isExternalStorageReady()) {
			return Environment.getExternalStorageDirectory().getPath();
		}
		return Environment.getDataDirectory().getPath();
	}

	public static int getScreenWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}
}
