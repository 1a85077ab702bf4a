package com.briratro.lzn.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the distribution channel from the application's meta-data.
 */
public class ChannelUtils {

	/**
	 * Returns the meta-data value stored under metaKey, or "" when it is missing.
	 */
	public static String getChannel(Context context, String metaKey) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.get(metaKey) != null) {
				return String.valueOf(info.metaData.get(metaKey));
			}
		} catch (PackageManager.NameNotFoundException e) {
			// falls through to ""
		}
		return "";
	}
}
