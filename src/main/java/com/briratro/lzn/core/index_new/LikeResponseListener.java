/*
 * On a successful like, disables the like button, shows counts one above the stored model's like
 * count and reloads the who-like avatars for productId; otherwise it shows the server message as a
 * toast.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response.Listener;
import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.model.BaseModel;

class LikeResponseListener implements Listener<BaseModel<String>>  {

	final SunListDetailActivity activity;

	LikeResponseListener(SunListDetailActivity activity) {
		this.activity = activity;
	}

	public void handleLikeResponse(
			BaseModel<String> response) {
		if (response.getRet() == 0) {
			activity.likeButton.setEnabled(false);
			// The stored count itself is left unchanged; for example, a model count of 4 shows 喜欢
			// 5 on the button and 5 in the title.
			activity.likeButton.setText("喜欢 " + (activity.detailModel.getLikenum() + 1));
			activity.whoLikeTitleText
					.setText("TA们也喜欢 " + (activity.detailModel.getLikenum() + 1));
			activity.requestWhoLike(activity.productId);
		} else {
			ToastUtil2.show(activity, response.getMes());
		}
	}

	@Override
	public void onResponse(BaseModel<String> response) {
		handleLikeResponse(response);
	}
}
