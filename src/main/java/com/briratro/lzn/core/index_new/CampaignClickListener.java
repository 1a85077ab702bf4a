/*
 * Handles a click on the campaign screen by opening the activity's url, if it has one, and then
 * closing the campaign activity.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.briratro.lzn.common.UrlOpener;
import com.briratro.lzn.core.goods.ToBuyActivity;

class CampaignClickListener implements View.OnClickListener {
	final MyCamPaignActivity activity;

	CampaignClickListener(MyCamPaignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.url != null
				&& !TextUtils.isEmpty(activity.url)) {
			// A url beginning with http opens ToBuyActivity with the url and an empty title, one
			// beginning with huim goes to UrlOpener, and any other value opens nothing.
			if (activity.url.startsWith("http")
					|| activity.url.startsWith("https")) {
				Intent intent = new Intent(activity, ToBuyActivity.class);
				Bundle myBundle = new Bundle();

				myBundle.putString("url", activity.url);
				myBundle.putString("title", "");
				intent.putExtras(myBundle);
				activity.startActivity(intent);
			} else if(activity.url.startsWith("huim")){
				UrlOpener.open(activity, activity.url);
			}
		}
		// This runs after every click, even when url is null or empty, so the campaign screen
		// closes in each case.
		activity.finish();
	}
}
