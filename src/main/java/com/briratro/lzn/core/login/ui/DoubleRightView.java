/*
 * A compound password field. The two-argument constructor inflates a layout holding a
 * CleanableEditText and an eye ImageView, applies a hint and maximum length from the doubleRight
 * styleable, attaches a PasswordWatcher, and sends eye taps to EyeToggleClickListener, which flips
 * passwordHidden and the field's masking. The other constructors do not inflate, so passwordEdit
 * and eyeImage stay null and getText works only after the two-argument one.
 */
package com.briratro.lzn.core.login.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.briratro.lzn.core.select.ui.CleanableEditText;
import com.briratro.lzn.R;

public class DoubleRightView extends FrameLayout {


    /**
     * Set by the two-argument constructor and changed directly by EyeToggleClickListener.
     */
    CleanableEditText passwordEdit;
    ImageView eyeImage;

    /**
     * True while the text is masked, so the next eye tap reveals it; while false, it masks it again.
     */
    boolean passwordHidden = true;

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * both icons exist before any eye tap.
     */
    Drawable visibleEyeIcon = getResources().getDrawable(R.drawable.login_eye_s);
    Drawable hiddenEyeIcon = getResources().getDrawable(R.drawable.login_eye_n);
    private Context context;

    public DoubleRightView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public DoubleRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.double_right_view, this);
        TypedArray localTypedArray = context.obtainStyledAttributes(attrs, com.briratro.lzn.R.styleable.doubleRight);
        // Attribute index 0 supplies the hint and index 1 the maximum length, which defaults to 20
        // characters when unset.
        CharSequence inputHint = localTypedArray.getText(0);
        int maxLength = localTypedArray.getInt(1, 20);
        // Recycled once both values are read, since the typed array is not used again.
        localTypedArray.recycle();
        eyeImage = (ImageView) findViewById(R.id.double_right);
        passwordEdit = (CleanableEditText) findViewById(R.id.double_passwd);
        passwordEdit.setHint(inputHint);
        // Replaces any filters set on the inner field with this single length limit.
        passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        eyeImage.setOnClickListener(new EyeToggleClickListener(this));
        addPasswordWatcher(new PasswordWatcher(this));
    }

    public DoubleRightView(Context context) {
        super(context);
        this.context = context;
    }

    private void addPasswordWatcher(TextWatcher watcher) {
        passwordEdit.addTextChangedListener(watcher);
    }

    /**
     * Returns the inner field's live Editable, so later edits show through it.
     */
    public CharSequence getText() {
        return passwordEdit.getText();
    }


}
