/*
 * Keeps a single shared registry of activities and fragments. Activities are appended as they are
 * added, so the last one is treated as the top. Both lists are created lazily and are static, so
 * they outlive any one instance. Finishing by class, finishing everything and exiting the app all
 * work through this one list.
 */
package com.briratro.lzn.stack;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ActivityStack {
	private static ActivityStack instance;
	/**
	 * The lists are Vectors, so single add and remove calls are synchronized, but iterating over
	 * them is not.
	 */
	private static List<Activity> activities;
	private static List<Fragment> fragments;
	private ActivityStack() {
	}
	public static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}
	
	/**
	 * 把一个activity压入栈中
	 */
	public void addActivity(Activity ac) {
	    if(activities == null){
	        activities = new Vector<Activity>();
	    }
	    activities.add(ac);
	}
	
	/**
	 * 退出程序
	 */
	public void exitApp(Context ctx) {
		try {
		    finishAllActivities();
			ActivityManager actMgr = (ActivityManager) ctx
					.getSystemService(Context.ACTIVITY_SERVICE);
			actMgr.killBackgroundProcesses(ctx.getPackageName());
			// This ends the process only after every activity has been finished and background
			// processes for the package have been killed.
			System.exit(0);
		} catch (Exception e) {
		}
	}
	
	public void addFragment(Fragment fragment) {
		if (fragments == null) {
			fragments = new Vector<Fragment>();
		}
		fragments.add(fragment);
	}
	
	/**
	 * 移除该类的所有Activity
	 * @param cls
	 */
	public void finishActivity(Class<?> cls) {
		List<Activity> tempActivities = new ArrayList<Activity>();
		// Iterating over a copy lets removeActivity change the real list during the loop without a
		// ConcurrentModificationException.
		tempActivities.addAll(activities);
		for (Activity ac : tempActivities) {
			if (ac.getClass().equals(cls)) {
				removeActivity(ac);
			}
		}
	}
	
	/**
	 * 从Stack中获取所有Fragment
	 */
	public List<Fragment> getFragments() {
		return fragments;
	}

	/**
	 * 把一个activity从栈中移除
	 * @param ac
	 */
	public void removeActivity(Activity ac) {
		if(ac != null){
			activities.remove(ac);
			// The activity is removed from the list and also finished, so calling this twice for
			// the same activity finishes it twice.
			ac.finish();
		}
	}
	
	/**
	 * 把一个fragment从栈中移除
	 */
	public void removeFragment(Fragment f) {
		if (fragments != null) {
			fragments.remove(f);
		}
	}
	
	/**
	 * 获得当前栈顶的Activity
	 */
	public Activity getTopActivity() {
	    // This returns the most recently added activity that is still in the list. An empty list
	    // throws IndexOutOfBoundsException.
	    return activities.get(activities.size() - 1);
	}
	
	/**
	 * 把所有的Activity都结束掉
	 */
	public void finishAllActivities() {
		for (int i = 0, size = activities.size(); i < size; i++) {
			if (null != activities.get(i)) {
				activities.get(i).finish();
			}
		}
		// All entries are finished first and then cleared, so the size taken when the loop starts
		// stays valid while it runs.
		activities.clear();
	}

}
