/*
 * Generic base for popups tied to an anchor view. The constructor builds a focusable PopupWindow,
 * stores the context and item list, and then calls the subclass hooks in a fixed order:
 * applyOptions (only when options are given), initView, initListeners, initData. It also installs
 * a touch interceptor that dismisses the popup on outside touches.
 */
package com.briratro.lzn.core.display.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

public abstract class BasePopupWindow<T> extends PopupWindow {
	protected Context context;
	protected List<T> items;
	protected View anchorView;

	public BasePopupWindow(View anchor, int width, int height,
			boolean outsideTouchable, List<T> items) {
		// An empty options array makes the full constructor skip applyOptions.
		this(anchor, width, height, outsideTouchable, items, new Object[] {});
	}

	public BasePopupWindow(View anchor, int width, int height,
			boolean outsideTouchable, List<T> items, Object... options) {
		super(anchor, width, height, true);
		this.anchorView = anchor;
		this.context = anchor.getContext();
		// A null list leaves items null, so subclass hooks that read items must handle that case.
		if (items != null) {
			this.items = items;
		}
		// Subclass hooks run from inside this super constructor, before any field initializers
		// declared in the subclass, so they must not depend on values that such initializers set.
		if (options != null && options.length > 0)
			applyOptions(options);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setTouchable(true);
		this.setOutsideTouchable(outsideTouchable);
		this.setTouchInterceptor(new DismissTouchListener(this));
		initView();
		initListeners();
		initData();
	}

	/**
	 * Looks the id up in the anchor's view hierarchy, not in a content view of the popup.
	 */
	public View findView(int id) {
		return anchorView.findViewById(id);
	}

	public abstract void initView();

	protected abstract void applyOptions(Object... options);

	public abstract void initListeners();

	public abstract void initData();

}
