/*
 * Reply action of the row menu: opens the reply dialog for the tapped comment and then dismisses
 * the menu.
 */
package com.briratro.lzn.core.comment;

import com.briratro.lzn.core.comment.ui.OptionDialog;

class ReplyOptionCallback implements com.briratro.lzn.core.comment.ui.ReplyCallback {

    final CommentActivity activity;

    final int position;

    final OptionDialog dialog;

    ReplyOptionCallback(CommentActivity activity, int position, OptionDialog dialog) {
        super();
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onReply() {
        // Subtracts one so that list row 1 replies to comments.get(0).
        activity.replyToComment(position - 1);
        dialog.dismiss();
    }
}
