/*
 * Handles the answer to posting a comment on DetailActivity. A response with non-null data counts
 * as success: it toasts the server's message, or the success_comment string when that message is
 * empty, then raises the activity's reviewCount and rewrites commentCountView. Null data does
 * nothing, so neither the toast nor the count changes.
 */
package com.briratro.lzn.core.index_new;

import android.text.TextUtils;

import com.android.volley.Response;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.R;

class DetailCommentResponseListener implements Response.Listener<BaseModel<CommentModel>> {

    final DetailActivity activity;

    DetailCommentResponseListener(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<CommentModel> commentModelBaseModel) {
        if (commentModelBaseModel.getData() != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
            // local string.
            if (TextUtils.isEmpty(commentModelBaseModel.getMes())) {
                ToastUtil.show(activity, activity.getResources().getText(R.string.success_comment));
            } else {
                ToastUtil.show(activity, commentModelBaseModel.getMes());
            }
            // reviewCount counts the new comment, e.g. 41 becomes "评论 42"; above 9999, a fixed
            // string is shown.
            if (++activity.reviewCount > 9999) {
                activity.commentCountView.setText("评论 " + activity.getText(R.string.one_thousand_plus));
            } else {
                activity.commentCountView.setText("评论 " + activity.reviewCount);
            }
        }
    }
}
