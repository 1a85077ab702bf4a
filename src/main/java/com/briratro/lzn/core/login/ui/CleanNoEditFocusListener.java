/*
 * Focus listener for CleanNoEditText that records the focus state on the field and shows the clear
 * icon only while the field is focused and holds text.
 */
package com.briratro.lzn.core.login.ui;

import android.view.View;

class CleanNoEditFocusListener implements View.OnFocusChangeListener {
    final CleanNoEditText editText;

    CleanNoEditFocusListener(CleanNoEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        editText.hasFocusState = hasFocus;
        if (editText.hasFocusState) {
            // Empty text gives false, and any text of one or more characters gives true.
            boolean isClean = (editText.getText().toString().length() < 1) ? false : true;
            editText.setClearDrawableVisible(isClean);
        } else {
            editText.setClearDrawableVisible(false);
        }
    }
}
