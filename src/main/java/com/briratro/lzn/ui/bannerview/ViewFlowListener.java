package com.briratro.lzn.ui.bannerview;

import android.view.View;

/**
 * A page indicator that follows a ViewFlow.
 */
public interface ViewFlowListener {

	void onScrolled(int h, int v, int oldh, int oldv);

	void onViewSwitched(View view, int position);

	void setViewFlow(ViewFlow view);
}
