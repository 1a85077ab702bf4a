/*
 * Submit button for a reply to a listed comment. It trims the dialog text and requires at least 5
 * characters; then it posts with productId and the id of comments[position], sent as its decimal
 * string, and closes the dialog.
 */
package com.briratro.lzn.core.index_new;

import android.text.TextUtils;
import android.view.View;

import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.comment.ui.CommentDialog;

class ReplyCommentSubmitListener implements View.OnClickListener {
    final SunListDetailActivity activity;
    final CommentDialog dialog;
    final int position;

    ReplyCommentSubmitListener(SunListDetailActivity activity, CommentDialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String text = this.dialog.editText.getText().toString().trim();

        // Too short, for example "  abc " trimming to 3 characters, only shows a toast and leaves
        // the dialog open.
        if (TextUtils.isEmpty(text) || text.length() < 5) {
            ToastUtil.show(this.activity, "评论内容不少于5个字哦~");
        } else {
            // position must already be an index into comments, not a list row, because no header
            // offset is subtracted here.
            this.activity.postComment(this.activity.productId, this.activity.comments.get(this.position).getId() + "", text);
            this.dialog.close();
        }
    }

}
