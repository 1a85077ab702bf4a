/*
 * Static pass-throughs to common.PrefsUtil: each method hands its arguments on unchanged, and
 * calls without a file argument use whichever default store that class picks. Only the get
 * overloads add anything, choosing the read by argument count.
 */
package com.briratro.lzn.util;

import android.content.Context;

/**
 * The same store as common.PrefsUtil, for the callers that read get(ctx, key[, file]) as a boolean.
 */
public class PrefsUtil {

	/**
	 * With two or three arguments get reads a boolean; with four it takes a default and reads a
	 * string, so the argument count decides the returned type.
	 */
	public static boolean get(Context ctx, String key) {
		return getBoolean(ctx, key);
	}

	public static boolean get(Context ctx, String key, String file) {
		return com.briratro.lzn.common.PrefsUtil.getBoolean(ctx, key, file);
	}

	public static String get(Context ctx, String key, String def, String file) {
		return getString(ctx, key, def, file);
	}

	public static boolean getBoolean(Context ctx, String key) {
		return com.briratro.lzn.common.PrefsUtil.getBoolean(ctx, key);
	}

	public static int getInt(Context ctx, String key) {
		return com.briratro.lzn.common.PrefsUtil.getInt(ctx, key);
	}

	public static String getString(Context ctx, String key, String def) {
		return com.briratro.lzn.common.PrefsUtil.getString(ctx, key, def);
	}

	public static String getString(Context ctx, String key, String def, String file) {
		return com.briratro.lzn.common.PrefsUtil.getString(ctx, key, def, file);
	}

	/**
	 * value goes on as Object; which value types are stored is up to common.PrefsUtil.
	 */
	public static void put(Context ctx, String key, Object value) {
		com.briratro.lzn.common.PrefsUtil.put(ctx, key, value);
	}

	public static void put(Context ctx, String key, Object value, String file) {
		com.briratro.lzn.common.PrefsUtil.put(ctx, key, value, file);
	}

	public static void putBoolean(Context ctx, String key, boolean value) {
		com.briratro.lzn.common.PrefsUtil.putBoolean(ctx, key, value);
	}

	public static void putBoolean(Context ctx, String key, boolean value, String file) {
		com.briratro.lzn.common.PrefsUtil.putBoolean(ctx, key, value, file);
	}

	public static void putInt(Context ctx, String key, int value) {
		com.briratro.lzn.common.PrefsUtil.putInt(ctx, key, value);
	}

	public static void remove(Context ctx, String file) {
		com.briratro.lzn.common.PrefsUtil.remove(ctx, file);
	}

	public static void clear(Context ctx, String file) {
		com.briratro.lzn.common.PrefsUtil.clear(ctx, file);
	}
}
