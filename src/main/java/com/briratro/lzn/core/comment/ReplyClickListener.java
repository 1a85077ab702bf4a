/*
 * Submit handler of the dialog opened by replyToComment: posts the trimmed text as a reply whose
 * review id is the id of comments.get(selectedIndex).
 */
package com.briratro.lzn.core.comment;

import android.text.TextUtils;
import android.view.View;

import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.comment.ui.CommentDialog;

class ReplyClickListener implements View.OnClickListener {

    final CommentActivity activity;

    final CommentDialog dialog;

    ReplyClickListener(CommentActivity activity, CommentDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = dialog.editText.getText().toString().trim();
        // The draft is saved before validation, so even rejected short text is kept in draftText.
        activity.draftText = text;

        if (!TextUtils.isEmpty(text) && text.length() >= 5) {

            // Allows one post at a time: if an earlier post has not answered yet, the dialog still
            // closes but nothing is sent.
            if (activity.isTouchable) {
                activity.isTouchable = false;
                activity.postComment(activity.postUrl, activity.productId,
                        activity.comments.get(activity.selectedIndex).getId() + "", text);
            }
            dialog.dismissDialog();
        } else {
            ToastUtil.show(activity, "评论内容不少于5个字哦~");
        }
    }
}
