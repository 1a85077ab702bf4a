package com.briratro.lzn.core.select.ui;

import android.view.View;

/**
 * Shows the clear button while the field has focus and holds text.
 */
class CleanableFocusChangeListener implements View.OnFocusChangeListener {

	final CleanableEditText editText;

	CleanableFocusChangeListener(CleanableEditText editText) {
		this.editText = editText;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		editText.setClearDrawableVisible(hasFocus && editText.getText().length() > 0);
	}
}
