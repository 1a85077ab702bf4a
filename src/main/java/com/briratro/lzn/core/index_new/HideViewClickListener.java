/*
 * Hides the campaign view with the activity's out animation, then finishes the activity 500 ms
 * later through FinishActivityRunnable.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
	final MyCamPaignActivity activity;

	HideViewClickListener(MyCamPaignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.campaignHome.setAnimation(activity.outAnimationSet);
		activity.campaignHome.setVisibility(View.GONE);
		// The delay lets the out animation play before the activity closes.
		activity.handler.postDelayed(new FinishActivityRunnable(this), 500);
	}
}
