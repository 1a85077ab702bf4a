/*
 * Adapter view that holds one child, the view for the current position, and replaces it on each
 * setSelection, which swipes, auto-scroll and setAdapter all go through. setSelection passes the
 * previous child to the adapter as its convertView, sizes it to fill the group, and reports the
 * position wrapped onto sideBuffer to the indicator. A swipe is judged only by the horizontal
 * distance between touch down and up and turns one page without a drag animation, and auto-scroll
 * reposts itself every AUTO_SCROLL_DELAY ms until stopped.
 */
package com.briratro.lzn.ui.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Banner pager: shows one view of its adapter at a time, turns the page on a horizontal swipe and,
 * once started, every few seconds by itself. A page indicator follows the position, wrapped onto
 * the number of distinct views (side buffer).
 */
public class ViewFlow extends AdapterView<Adapter> {

	private static final long AUTO_SCROLL_DELAY = 3000L;

	private Adapter adapter;
	private View current;
	private int position = 0;
	/**
	 * Positions wrap onto this count for the indicator: with 3 distinct views, position 4 shows
	 * dot 1.
	 */
	private int sideBuffer = 1;
	private boolean onlyOne = false;
	private boolean autoScroll = false;
	private ViewFlowListener indicator;
	private float downX;
	private final int touchSlop;

	private final Runnable autoScrollTask = new Runnable() {
		@Override
		public void run() {
			// Checked on every run, so stopAutoScroll, setIsOnlyOne(true) or an adapter shrunk to
			// one item ends the chain; the position wraps from the last item back to 0.
			if (autoScroll && !onlyOne && adapter != null && adapter.getCount() > 1) {
				setSelection((position + 1) % adapter.getCount());
				postDelayed(this, AUTO_SCROLL_DELAY);
			}
		}
	};

	public ViewFlow(Context context) {
		this(context, null);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		// Dropped so a view from the old adapter is not handed to the new one as convertView.
		current = null;
		setSelection(0);
	}

	@Override
	public View getSelectedView() {
		return current;
	}

	@Override
	public void setSelection(int p) {
		// The old child is detached first, so the adapter can reuse it and it can be added again.
		removeAllViewsInLayout();
		if (adapter == null || adapter.getCount() == 0) {
			current = null;
			return;
		}
		position = p;
		current = adapter.getView(p, current, this);
		addViewInLayout(current, 0, generateDefaultLayoutParams(), true);
		requestLayout();
		invalidate();
		if (indicator != null) {
			// With width 720, sideBuffer 3 and p 4, the indicator is told of a scroll to 720, the
			// second dot.
			indicator.onScrolled(getWidth() * (p % sideBuffer), 0, 0, 0);
			indicator.onViewSwitched(current, p % sideBuffer);
		}
	}

	/** The number of distinct views, which the indicator shows as dots. */
	public void setSideBuffer(int count) {
		sideBuffer = Math.max(1, count);
	}

	public int getViewsCount() {
		return sideBuffer;
	}

	public void setFlowIndicator(ViewFlowListener indicator) {
		this.indicator = indicator;
		indicator.setViewFlow(this);
	}

	public void setIsOnlyOne(boolean onlyOne) {
		this.onlyOne = onlyOne;
	}

	public void startAutoScroll() {
		autoScroll = true;
		// Removing any pending run first keeps repeated calls from running two chains at once.
		removeCallbacks(autoScrollTask);
		postDelayed(autoScrollTask, AUTO_SCROLL_DELAY);
	}

	public void stopAutoScroll() {
		autoScroll = false;
		removeCallbacks(autoScrollTask);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (current != null) {
			current.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (current != null) {
			current.layout(0, 0, right - left, bottom - top);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		}
		// Only a horizontal move past the slop is taken from the children; taps and shorter moves
		// still reach them.
		return !onlyOne && ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!onlyOne && ev.getAction() == MotionEvent.ACTION_UP && adapter != null && adapter.getCount() > 1) {
			float dx = ev.getX() - downX;
			if (Math.abs(dx) > touchSlop) {
				int count = adapter.getCount();
				// One page per release, however far: a right swipe from position 0 of 5 gives (0 -
				// 1 + 5) % 5 = 4.
				setSelection(dx < 0 ? (position + 1) % count : (position - 1 + count) % count);
			}
		}
		return true;
	}
}
