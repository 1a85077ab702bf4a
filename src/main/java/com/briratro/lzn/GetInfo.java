/*
 * Declares a native method, getKey, whose code lives in the "lockSDK" library; the static block
 * loads that library when the class is initialized, so the library is in place before getKey can
 * be called.
 */
package com.briratro.lzn;

import android.app.Activity;

/**
 * 获取key
 * 
 */
public class GetInfo {
	public native String getKey(Activity app);
	static{
		System.loadLibrary("lockSDK");
	}
}
