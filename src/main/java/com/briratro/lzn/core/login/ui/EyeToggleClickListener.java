/*
 * Click handler for the eye icon of DoubleRightView. Each tap flips passwordHidden, switches the
 * inner field between plain and masked text, and swaps the eye drawable to match.
 */
package com.briratro.lzn.core.login.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

class EyeToggleClickListener implements View.OnClickListener {
    final DoubleRightView view;

    EyeToggleClickListener(DoubleRightView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Hidden text is revealed with the visible eye icon; otherwise it is masked again with the
        // hidden eye icon.
        if (view.passwordHidden) {
            view.passwordHidden = false;
            view.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            // Placing the cursor at the text length, for example 8 for an eight-character
            // password, keeps typing going to the end after the switch.
            view.passwordEdit.setSelection(view.passwordEdit.length());
            view.eyeImage.setImageDrawable(view.visibleEyeIcon);
        } else {
            view.passwordHidden = true;
            view.passwordEdit.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            view.passwordEdit.setSelection(view.passwordEdit.length());
            view.eyeImage.setImageDrawable(view.hiddenEyeIcon);
        }
    }
}
