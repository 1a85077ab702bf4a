/*
 * Text field that uses its right compound drawable as a clear button. The drawable is saved at
 * construction and hidden, focus and text listeners are registered with this view, and a touch
 * released over the drawable's area empties the text.
 */
package com.briratro.lzn.core.select.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带有删除按钮的编辑框
 */
public class CleanableEditText extends EditText {

	private Drawable clearDrawable;
	boolean clearVisible;

	public CleanableEditText(Context context) {
		super(context);
		initView();
	}

	public CleanableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public CleanableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// Saved before hiding it below, which would otherwise leave nothing to show.
		clearDrawable = getCompoundDrawables()[2];
		setOnFocusChangeListener(new CleanableFocusChangeListener(this));	
		addTextChangedListener(new CleanableTextWatcher(this));

		setClearDrawableVisible(false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// touch released on the right drawable area clears the text
			boolean isInnerWidth = (event.getX() > (getWidth()
					- getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight()))));
			// Width 300, total right padding 60, padding 10: x must fall between 240 and 290;
			// while hidden the bounds meet and nothing matches.
			if (isInnerWidth) {
				setText("");
			}

			break;
		}
		return super.onTouchEvent(event);
	}

	protected void setClearDrawableVisible(boolean visible) {
		Drawable right = visible ? clearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

}
