/*
 * Changes the background of a SiriActivity's commit button to match whether the input box holds
 * any text that is not blank. Only afterTextChanged acts.
 */
package com.briratro.lzn.core.siri;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.briratro.lzn.R;

/**
 * The send button looks enabled only while the box holds text.
 */
class InputTextWatcher implements TextWatcher {

	final SiriActivity activity;

	InputTextWatcher(SiriActivity activity) {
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
		// The text is trimmed first, so a box that holds only spaces still gets the disabled-look
		// drawable.
		if (TextUtils.isEmpty(s.toString().trim())) {
			activity.commitButton.setBackgroundResource(R.drawable.btn_siri_commit_d);
		} else {
			activity.commitButton.setBackgroundResource(R.drawable.btn_siri_commit_n);
		}
	}
}
