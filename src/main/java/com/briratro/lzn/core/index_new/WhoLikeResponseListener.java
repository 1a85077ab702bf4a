/*
 * Rebuilds the who-like avatar row from a response, with at most eight real avatars plus one more
 * built from an empty string, or hides the section when ret is non-zero.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

import com.android.volley.Response.Listener;
import com.briratro.lzn.core.index_new.model.WhoLikeModel;
import com.briratro.lzn.core.model.BaseListModel;

import java.util.List;

class WhoLikeResponseListener implements Listener<BaseListModel<WhoLikeModel>>  {

	final SunListDetailActivity activity;

	WhoLikeResponseListener(SunListDetailActivity activity) {
		this.activity = activity;
	}
	public void handleWhoLikeResponse(
			BaseListModel<WhoLikeModel> response) {
		if (response.getRet() == 0) {
		List<WhoLikeModel> data = response.getData();
		// Clearing the container first keeps repeated responses from stacking avatars on top of
		// earlier ones.
		activity.whoLikeContainer.removeAllViews();
		for (int i = 0; i < data.size(); i++) {
			// With more than eight entries, the ninth slot gets an avatar made from an empty
			// string and the loop stops; 12 likers give 9 views, while exactly 8 give 8.
			if (i == 8) {
				activity.whoLikeContainer.addView(activity.createLikeAvatar(""));
				break;
			} else {
				activity.whoLikeContainer.addView(activity.createLikeAvatar(data.get(i).getPic()));
			}
		}
		// An empty list still shows the title and layout, with no avatars in them.
		activity.whoLikeTitleText.setVisibility(View.VISIBLE);
		activity.whoLikeLayout.setVisibility(View.VISIBLE);
		} else {
			activity.whoLikeTitleText.setVisibility(View.GONE);
			activity.whoLikeLayout.setVisibility(View.GONE);
		}
	}
	@Override
	public void onResponse(
			BaseListModel<WhoLikeModel> response) {
		handleWhoLikeResponse(response);
	}
}
