package com.briratro.lzn.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Field;

/**
 * Keeps its own copy of ViewGroup's mGroupFlags and View's mParent, refreshed on each request,
 * and writes the flag back itself.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
	Class viewGroupClass;
	Class viewClass;
	Field groupFlagsField;
	Field parentField;
	private ViewParent parent;
	private int groupFlags;

	public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewGroupClass = ViewGroup.class;
		viewClass = View.class;
		groupFlagsField = null;
		parentField = null;

		initReflection(context);
	}

	private void initReflection(Context context) {
		try {
			groupFlagsField = viewGroupClass.getDeclaredField("mGroupFlags");
			this.groupFlags = ((Integer) groupFlagsField.get(this)).intValue();
			parentField = viewClass.getDeclaredField("mParent");
			parent = (ViewParent) parentField.get(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		groupFlagsField.setAccessible(true);
	}

	// 0x80000 为 ViewGroup 的 FLAG_DISALLOW_INTERCEPT 标志位
	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		// Acts only when the request differs from the cached bit. The cache is reread from
		// mGroupFlags first, so changes made elsewhere are seen here.
		try {
			this.groupFlags = groupFlagsField.getInt(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (disallowIntercept != ((0x80000 & this.groupFlags) != 0)) {
			if (disallowIntercept)
				this.groupFlags = (0x80000 | this.groupFlags);
			else
				this.groupFlags &= ~0x80000;
			try {
				groupFlagsField.setInt(this, this.groupFlags);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The request then goes to the current parent, if there is one.
			this.parent = getParent();
			if (this.parent != null)
				this.parent.requestDisallowInterceptTouchEvent(
						disallowIntercept);
		}
	}

}
