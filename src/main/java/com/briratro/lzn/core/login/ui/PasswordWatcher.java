/*
 * Shows the eye icon of a DoubleRightView only while its password field holds text. The icon
 * starts hidden, and afterTextChanged updates it on every edit.
 */
package com.briratro.lzn.core.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the eye of a DoubleRightView only while its password field holds text.
 */
class PasswordWatcher implements TextWatcher {
    final DoubleRightView view;

    PasswordWatcher(DoubleRightView view) {
        this.view = view;
        view.eyeImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emptying the field, for example by deleting its last character, hides the eye again.
        view.eyeImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
