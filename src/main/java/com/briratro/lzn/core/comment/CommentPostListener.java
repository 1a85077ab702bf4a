/*
 * Handles a successful post or reply: the returned comment goes to the top of the list, the empty
 * view is hidden, the list scrolls to the first row, and any server message is shown as a toast.
 */
package com.briratro.lzn.core.comment;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response.Listener;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseModel;

class CommentPostListener implements Listener<BaseModel<CommentModel>> {

    final CommentActivity activity;

    CommentPostListener(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    public void handlePostResponse(BaseModel<CommentModel> response) {
        // Reopens the one-post-at-a-time gate that the reply listeners close before posting; this
        // happens even when the response carries no data.
        activity.isTouchable = true;
        if (response.getData() != null) {
            CommentModel model = response.getData();
            activity.emptyView.setVisibility(View.GONE);
            activity.comments.add(0, model);
            activity.adapter.notifyDataSetChanged();
            activity.commentList.setSelection(0);

        }
        if (!TextUtils.isEmpty(response.getMes())) {
            ToastUtil.show(activity, response.getMes());
        }
    }

    @Override
    public void onResponse(BaseModel<CommentModel> response) {
        handlePostResponse(response);
    }
}
