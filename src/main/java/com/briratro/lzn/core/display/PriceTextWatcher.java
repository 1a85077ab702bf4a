/*
 * Trims price input after each edit so that at most two digits follow the first dot.
 */
package com.briratro.lzn.core.display;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the reference price to at most two decimals.
 */
class PriceTextWatcher implements TextWatcher {

    final ReleaseActivity activity;

    PriceTextWatcher(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        // With "12.345", dot is 2 and length 6; 6 - 2 = 4 > 3, so characters from index 5 go,
        // leaving "12.34".
        if (dot >= 0 && s.length() - dot > 3) {
            s.delete(dot + 3, s.length());
        }
    }
}
