package com.briratro.lzn.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings: a default file when no file name is given, else the named file
 * ("userInfo" holds the session, "userConfig" the device settings).
 */
public class PrefsUtil {

	static SharedPreferences prefs(Context ctx, String file) {
		return file == null ? PreferenceManager.getDefaultSharedPreferences(ctx)
				: ctx.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context ctx, String key) {
		return getBoolean(ctx, key, null);
	}

	public static boolean getBoolean(Context ctx, String key, String file) {
		return prefs(ctx, file).getBoolean(key, false);
	}

	public static String getString(Context ctx, String key, String def) {
		return getString(ctx, key, def, null);
	}

	public static String getString(Context ctx, String key, String def, String file) {
		return prefs(ctx, file).getString(key, def);
	}

	public static int getInt(Context ctx, String key) {
		return getInt(ctx, key, null);
	}

	public static int getInt(Context ctx, String key, String file) {
		return prefs(ctx, file).getInt(key, 0);
	}

	/**
	 * The int stored under key in file, 0 when there is none.
	 */
	public static int get(Context ctx, String key, String file) {
		return getInt(ctx, key, file);
	}

	public static void putBoolean(Context ctx, String key, boolean value) {
		putBoolean(ctx, key, value, null);
	}

	public static void putBoolean(Context ctx, String key, boolean value, String file) {
		prefs(ctx, file).edit().putBoolean(key, value).commit();
	}

	public static void putString(Context ctx, String key, String value) {
		putString(ctx, key, value, null);
	}

	public static void putString(Context ctx, String key, String value, String file) {
		prefs(ctx, file).edit().putString(key, value).commit();
	}

	public static void putInt(Context ctx, String key, int value) {
		putInt(ctx, key, value, null);
	}

	public static void putInt(Context ctx, String key, int value, String file) {
		prefs(ctx, file).edit().putInt(key, value).commit();
	}

	public static void put(Context ctx, String key, Object value) {
		put(ctx, key, value, null);
	}

	/**
	 * Stores a Boolean or Integer as such, anything else as its string.
	 */
	public static void put(Context ctx, String key, Object value, String file) {
		if (value instanceof Boolean) {
			putBoolean(ctx, key, (Boolean) value, file);
		} else if (value instanceof Integer) {
			putInt(ctx, key, (Integer) value, file);
		} else {
			putString(ctx, key, value == null ? null : String.valueOf(value), file);
		}
	}

	/**
	 * Empties the named file: remove(ctx, "userInfo") ends the session.
	 */
	public static void remove(Context ctx, String file) {
		clear(ctx, file);
	}

	public static void clear(Context ctx, String file) {
		prefs(ctx, file).edit().clear().commit();
	}
}
