/*
 * Handles the reply to a posted comment: on success it reloads the comments, raises the stored
 * comment count by one, updates the comment labels and scrolls the list to position 2.
 */
package com.briratro.lzn.core.index_new;

import android.text.TextUtils;

import com.android.volley.Response.Listener;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseModel;

class PostCommentResponseListener implements
		Listener<BaseModel<CommentModel>> {

	final SunListDetailActivity activity;

	PostCommentResponseListener(SunListDetailActivity activity) {
		this.activity = activity;
	}

	public void handleCommentPostResponse(
			BaseModel<CommentModel> response) {
		// Touch is restored before the result is checked, so it comes back whether or not the post
		// succeeded.
		activity.isTouchable = true;
		if (response.getRet() == 0) {
			ToastUtil.show(activity, "评论成功");
			activity.refreshData();
			activity.commentCount += 1;
			// The labels change only after a detail response has loaded, since that response seeds
			// commentCount.
			if (activity.detailModel != null) {
				activity.commentCountText.setText("评论 " + activity.commentCount);
				activity.commentButton.setText("评论 " + activity.commentCount);
			}
			activity.listView.setSelection(2);
		}
		// Any non-empty server message is also shown, so a success can produce two toasts.
		if (!TextUtils.isEmpty(response.getMes()))
			ToastUtil.show(activity, response.getMes());
	}

	@Override
	public void onResponse(BaseModel<CommentModel> response) {
		handleCommentPostResponse(response);
	}
}
