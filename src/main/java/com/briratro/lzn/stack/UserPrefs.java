/*
 * Answers yes-or-no questions about the user's state by reading PrefsUtil entries under fixed
 * keys. Flag methods return the stored boolean. The "has" methods read a string and return true
 * for anything other than "". Some calls pass "userInfo" as an extra argument and others do not,
 * so they may read different stores; keep that argument as it is when adding a key.
 */
package com.briratro.lzn.stack;

import android.content.Context;

import com.briratro.lzn.common.PrefsUtil;

public class UserPrefs {
	/**
	 * 判断是否已经登陆
	 */
	public static boolean isLogin(Context ctx) {
		return PrefsUtil.getBoolean(ctx, "is_login");
	}

	/**
	 * 判断是否第一次进入应用
	 */
	public static boolean isFirstLaunch(Context ctx) {
		return PrefsUtil.getBoolean(ctx, "is_first");
	}

	public static boolean isLocationStarted(Context ctx) {
		return PrefsUtil.getBoolean(ctx, "is_loc");
	}

	/**
	 * 判断是否已经完成引导
	 */
	public static boolean isGuideFinished(Context ctx) {
		return PrefsUtil.getBoolean(ctx, "is_guide_f");
	}

	public static boolean isShared(Context ctx) {
		// Unlike isLogin, this call passes the "userInfo" argument too.
		return PrefsUtil.getBoolean(ctx, "isShare","userInfo");
	}

	/**
	 * 判断是否设置了昵称
	 */
	public static boolean hasNickName(Context ctx) {
		// "" is passed as the third argument and is also the value compared against, so a result
		// equal to "" counts as not set.
		return !"".equals(PrefsUtil.getString(ctx, "nickName", "","userInfo"));
	}

	/**
	 * 判断是否设置了个人信息
	 */
	public static boolean hasUserInfo(Context ctx) {
		return !"".equals(PrefsUtil.getString(ctx, "", "","userInfo"));
	}

	/**
	 * 判断是否设置了常用城市
	 */
	public static boolean hasCity(Context ctx) {
		return !"".equals(PrefsUtil.getString(ctx, "city", "","userInfo"));
	}

	/**
	 * 判断是否设置了常用的地址
	 */
	public static boolean hasAddress(Context ctx) {
		return !"".equals(PrefsUtil.getString(ctx, "address", "","userInfo"));
	}

	/**
	 * 判断是否设置了头像
	 */
	public static boolean hasHeadUrl(Context ctx) {
		return !"".equals(PrefsUtil.getString(ctx, "headUrl", "","userInfo"));
	}

	/**
	 * 判断是否记住了密码
	 */
	public static boolean isPwdSaved(Context ctx) {
		// Reads the "ispwd" flag with the "userInfo" argument, the same way isShared does.
		return PrefsUtil.getBoolean(ctx, "ispwd","userInfo");
	}
}
