/*
 * Submit button for a reply to a known comment id. It validates the trimmed text length, posts
 * only while the activity's isTouchable flag is true, and closes the dialog for any text that
 * passes.
 */
package com.briratro.lzn.core.index_new;

import android.text.TextUtils;
import android.view.View;

import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.comment.ui.CommentDialog;

/**
 * Posts the dialog text, sending commentId as the second argument of postComment.
 */
class ReplySubmitListener implements View.OnClickListener {
    final SunListDetailActivity activity;
    final CommentDialog dialog;
    final int commentId;

    ReplySubmitListener(SunListDetailActivity activity, CommentDialog dialog, int commentId) {
        this.activity = activity;
        this.dialog = dialog;
        this.commentId = commentId;
    }

    @Override
    public void onClick(View v) {
        String text = this.dialog.editText.getText().toString().trim();

        if (TextUtils.isEmpty(text) || text.length() < 5) {
            ToastUtil.show(this.activity, "评论内容不少于5个字哦~");
        } else {
            // The flag is cleared before postComment, so a second valid submit while it is still
            // false skips posting but still closes the dialog.
            if (this.activity.isTouchable) {
                this.activity.isTouchable = false;
                this.activity.postComment(this.activity.productId, this.commentId + "", text);

            }
            this.dialog.close();
        }
    }
}
