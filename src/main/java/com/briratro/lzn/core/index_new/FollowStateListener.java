/*
 * Handles a follow response by replacing the activity's detail model with the returned data and
 * setting the follow button from its follow state.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response.Listener;
import com.briratro.lzn.core.index_new.model.SunListDetailModel;
import com.briratro.lzn.core.model.BaseModel;

class FollowStateListener implements Listener<BaseModel<SunListDetailModel>> {

	final SunListDetailActivity activity;

	FollowStateListener(SunListDetailActivity activity) {
		this.activity = activity;
	}

	public void handleFollowResponse(BaseModel<SunListDetailModel> response) {
		// A non-zero ret is ignored and shows no message, so the previous model and button state
		// stay as they were.
		if (response.getRet() == 0) {
			activity.detailModel = response.getData();
			activity.followButton.setState(activity.detailModel.getIsfollow());
		}
	}

	@Override
	public void onResponse(BaseModel<SunListDetailModel> response) {
		handleFollowResponse(response);
	}

}
