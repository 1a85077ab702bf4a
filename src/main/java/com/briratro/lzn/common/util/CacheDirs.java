/*
 * Appends /huimiao to ScreenUtil's base path when it reports the path available, otherwise returns
 * the base path unchanged.
 */
package com.briratro.lzn.common.util;

/**
 * 缓存目录路径类
 */
public class CacheDirs {
	/** 获取目录 */
	public static String getCachePath() {
		if (ScreenUtil.isPathAvailable()) {
			return ScreenUtil.getBasePath() + "/huimiao";
		} else {
			return ScreenUtil.getBasePath();
		}
	}
}
