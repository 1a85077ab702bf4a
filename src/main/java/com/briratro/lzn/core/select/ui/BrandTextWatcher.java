/*
 * Shows the clear button of a CleanableEditTextBrand while it holds text and hides it when it is
 * emptied. Only onTextChanged does anything.
 */
package com.briratro.lzn.core.select.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the clear button while the field holds text.
 */
class BrandTextWatcher implements TextWatcher {

	final CleanableEditTextBrand editText;

	BrandTextWatcher(CleanableEditTextBrand editText) {
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The length is tested on every change, so clearing the field hides the button straight
		// away.
		editText.setClearDrawableVisible(s.length() > 0);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
