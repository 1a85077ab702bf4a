package com.briratro.lzn.core.index_new;

import android.view.View;

import com.briratro.lzn.common.UrlOpener;

/**
 * Opens the "where to buy" link of the post; the row is hidden when the post has no link.
 */
class WhereBuyClickListener implements View.OnClickListener {

	final SunListDetailActivity activity;

	WhereBuyClickListener(SunListDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.detailModel != null) {
			UrlOpener.open(activity, activity.detailModel.getUrl());
		}
	}
}
