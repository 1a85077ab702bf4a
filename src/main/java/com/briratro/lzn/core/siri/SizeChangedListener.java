package com.briratro.lzn.core.siri;

import android.view.View;

import com.briratro.lzn.core.siri.ui.CustomRelativeLayout;

/**
 * When the screen shrinks (soft keyboard shown) the transparent cover catches a tap on the chat to
 * close the keyboard, and the chat keeps its last row in sight; otherwise the cover goes.
 */
class SizeChangedListener implements CustomRelativeLayout.OnSizeChangedListener {

	final SiriActivity activity;

	SizeChangedListener(SiriActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (oldh > 0 && h < oldh) {
			activity.transparentView.setVisibility(View.VISIBLE);
			activity.siriList.setSelection(activity.siriList.getHeaderViewsCount() + activity.items.size() - 1);
		} else {
			activity.transparentView.setVisibility(View.GONE);
		}
	}
}
