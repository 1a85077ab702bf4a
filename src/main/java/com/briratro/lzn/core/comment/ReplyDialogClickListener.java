/*
 * Submit handler of the dialog opened by showReplyDialog: sends the text with the stored list
 * position as the review id.
 */
package com.briratro.lzn.core.comment;

import android.view.View;

import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.comment.ui.CommentDialog;

class ReplyDialogClickListener implements View.OnClickListener {

    final CommentActivity activity;

    final CommentDialog dialog;

    final int position;

    ReplyDialogClickListener(CommentActivity activity, CommentDialog dialog, int position) {
        super();
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The text is not trimmed here, so spaces count toward the five-character minimum; for
        // example, "ab" followed by three spaces passes.
        String text = dialog.editText.getText().toString();
        activity.draftText = text;
        if (text.length() < 5) {

            ToastUtil.show(activity, "评论内容不少于5个字哦~");
        } else {

            // As in ReplyClickListener, a pending post makes the click close the dialog without
            // sending anything.
            if (activity.isTouchable) {
                activity.isTouchable = false;
                activity.postComment(activity.postUrl, activity.productId, position + "", text);
            }
            dialog.dismissDialog();
        }
    }
}
