/*
 * An EditText whose right compound drawable acts as an eye toggle. Releasing a touch over that
 * drawable flips between masked and plain text and resets the drawables to the key icon on the
 * left and the matching eye on the right. The three icons load when the view is built, while the
 * drawables from the layout stay until the first toggle.
 */
package com.briratro.lzn.core.login.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.briratro.lzn.R;

public class PasswdView extends EditText {
    /**
     * Starts true, so the first tap on the eye reveals the text.
     */
    private boolean passwordHidden = true;
    private Drawable visibleEyeIcon = getResources().getDrawable(R.drawable.login_eye_s);
    private Drawable hiddenEyeIcon = getResources().getDrawable(R.drawable.login_eye_n);
    private Drawable keyIcon = getResources().getDrawable(R.drawable.login_key);

    public PasswdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // The tap counts when x lies inside the right drawable area, between width minus
                // total right padding and width minus plain right padding.
                boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (isClean) {
                    if (passwordHidden) {
                        passwordHidden = false;
                        this.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        // setCompoundDrawables needs bounds already set, so each icon is sized to
                        // its minimum width and height before it is placed.
                        visibleEyeIcon.setBounds(0, 0, visibleEyeIcon.getMinimumWidth(), visibleEyeIcon.getMinimumHeight());
                        keyIcon.setBounds(0, 0, keyIcon.getMinimumWidth(),
                                keyIcon.getMinimumHeight());
                        // Top and bottom slots are passed as null, so any drawables there from the
                        // layout are removed.
                        this.setCompoundDrawables(keyIcon, null, visibleEyeIcon, null);
                    } else {
                        passwordHidden = true;
                        this.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        hiddenEyeIcon.setBounds(0, 0, hiddenEyeIcon.getMinimumWidth(), hiddenEyeIcon.getMinimumHeight());
                        keyIcon.setBounds(0, 0, keyIcon.getMinimumWidth(),
                                keyIcon.getMinimumHeight());
                        this.setCompoundDrawables(keyIcon, null, hiddenEyeIcon, null);
                    }
                }
                break;
            default:
                break;
        }
        // The touch still reaches EditText, so normal text handling runs after a toggle.
        return super.onTouchEvent(event);
    }

}
