/*
 * Runnable that shows the campaign view with the activity's in animation set, the counterpart of
 * HideViewClickListener.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class ShowViewRunnable implements Runnable {
	final MyCamPaignActivity activity;

	ShowViewRunnable(MyCamPaignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.campaignHome.setAnimation(activity.inAnimationSet);
		activity.campaignHome.setVisibility(View.VISIBLE);
	}
}
