/*
 * An EditText whose right compound drawable serves as a clear icon. Construction captures that
 * drawable, attaches the focus listener and the phone-number formatting watcher, then hides the
 * icon. Those listeners show or hide it as focus and text change, and a touch released over it
 * empties the field.
 */
package com.briratro.lzn.core.login.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class CleanNoEditText extends EditText {

    /**
     * Written by CleanNoEditFocusListener on every focus change.
     */
    boolean hasFocusState = false;
    private Drawable clearDrawable; // 一个删除的图标

    public CleanNoEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public CleanNoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public CleanNoEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    private void initClearIcon() {
        // Index 2 is the right drawable from the layout; it must be captured before
        // setClearDrawableVisible(false) removes it from the view.
        clearDrawable = getCompoundDrawables()[2];
        setOnFocusChangeListener(new CleanNoEditFocusListener(this));
        addTextChangedListener(new PhoneNumberFormatWatcher(this));
        setClearDrawableVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // A release counts as on the icon when x lies between the start of the total right
                // padding, which includes the drawable, and the plain padding edge: for width 300,
                // total right padding 60 and padding 10, x must fall between 240 and 290.
                boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (isClean) {
                    setText("");
                }
                break;
            default:
                break;
        }
        // The event still goes to EditText, so normal cursor and focus handling runs after a
        // clear.
        return super.onTouchEvent(event);
    }

    // 隐藏和显示清除按钮的时候，改变getCompoundDrawables()的参数
    protected void setClearDrawableVisible(boolean isVisible) {
        // Only the right slot changes; the other three slots are read back and passed through
        // unchanged.
        Drawable right = isVisible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
