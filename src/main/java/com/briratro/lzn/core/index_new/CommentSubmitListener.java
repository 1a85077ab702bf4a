/*
 * Submit button for a new top-level comment: it reads the dialog's text, trims it and checks its
 * length. It then posts with "0" as the second argument of postComment, where the reply listeners
 * pass a comment id, and closes the dialog.
 */
package com.briratro.lzn.core.index_new;

import android.text.TextUtils;
import android.view.View;

import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.comment.ui.CommentDialog;

class CommentSubmitListener implements View.OnClickListener {
    final SunListDetailActivity activity;
    final CommentDialog dialog;

    CommentSubmitListener(SunListDetailActivity activity, CommentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = this.dialog.editText.getText().toString().trim();

        // Length is counted after trimming, so "  abcd  " becomes "abcd" (4) and is rejected with
        // a toast while the dialog stays open; "abcde" passes.
        if (TextUtils.isEmpty(text) || text.length() < 5) {
            ToastUtil.show(this.activity, "评论内容不少于5个字哦~");
        } else {
            this.activity.postComment(this.activity.productId, "0", text);
            this.dialog.close();
        }
    }
}
