/*
 * Submit handler of the new-comment dialog: posts the trimmed text as a top-level comment with
 * review id "0".
 */
package com.briratro.lzn.core.comment;

import android.text.TextUtils;
import android.view.View;

import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.comment.ui.CommentDialog;

class PublishClickListener implements View.OnClickListener {

    final CommentActivity activity;

    final CommentDialog dialog;

    PublishClickListener(CommentActivity activity, CommentDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = dialog.editText.getText().toString().trim();
        // Text needs at least five characters after trimming; shorter input keeps the dialog open
        // and shows a toast. This path neither checks nor clears isTouchable.
        if (!TextUtils.isEmpty(text) && text.length() >= 5) {
            activity.postComment(activity.postUrl, activity.productId, "0", text);
            dialog.dismissDialog();
        } else {
            ToastUtil.show(activity, "评论内容不少于5个字哦~");
        }
    }
}
