/*
 * Handles the comment dialog's submit button. Text shorter than five characters is refused with a
 * toast; otherwise the comment goes to the activity and the dialog closes.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

import com.briratro.lzn.util.ToastUtil;
import com.briratro.lzn.core.comment.ui.CommentDialog;

class CommentSubmitListener2 implements View.OnClickListener {

    final CommentDialogLoginCallback parent;
    final CommentDialog dialog;

    CommentSubmitListener2(CommentDialogLoginCallback parent, CommentDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        String text = dialog.editText.getText().toString();
        // On a refusal the dialog stays open so the text can be extended. length counts UTF-16
        // chars, so "abcd " with its trailing space already passes.
        if (text.length() < 5) {
            ToastUtil.showToast(parent.activity, "评论内容不少于5个字哦~");
            return;
        }
        parent.activity.postComment(parent.activity.commentTarget, parent.activity.productId, "", text);
        dialog.dismiss();
    }
}
