/*
 * Same clear-button text field as CleanableEditText, but its focus and text listeners are the
 * brand variants, and it has no constructor taking only a context.
 */
package com.briratro.lzn.core.select.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class CleanableEditTextBrand extends EditText {

	private Drawable clearDrawable;
	boolean clearVisible;

	public CleanableEditTextBrand(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public CleanableEditTextBrand(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// Saved before setClearDrawableVisible(false) removes it from the right slot.
		clearDrawable = getCompoundDrawables()[2];
		setOnFocusChangeListener(new BrandFocusChangeListener(this));	
		addTextChangedListener(new BrandTextWatcher(this));

		setClearDrawableVisible(false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// touch released on the right drawable area clears the text
			boolean isInnerWidth = (event.getX() > (getWidth()
					- getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight()))));
			// The test is empty while the drawable is hidden, since both bounds then equal width
			// minus right padding.
			if (isInnerWidth) {
				setText("");
			}

			break;
		}
		// The event still reaches EditText, so cursor placement and focus work as usual.
		return super.onTouchEvent(event);
	}

	protected void setClearDrawableVisible(boolean visible) {
		Drawable right = visible ? clearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

}
