package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.comment.ui.OptionDialog;
import com.briratro.lzn.core.comment.ui.ReplyCallback;
import com.briratro.lzn.core.login.LoginChecker;

/**
 * Runs replyToComment with the captured position and content, but only after the login check
 * passes.
 */
class LoginThenCommentListener implements ReplyCallback {
    final SunListDetailActivity activity;
    final int position;
    final String content;
    final OptionDialog dialog;


    LoginThenCommentListener(SunListDetailActivity activity, int position, String content, OptionDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.content = content;
        this.dialog = dialog;
    }

    @Override
    public void onReply() {
        // The action is deferred to CommentAfterLoginListener, which runs once login succeeds.
        new LoginChecker(this.activity, new CommentAfterLoginListener(this)).checkLogin();
        // The dialog is dismissed straight away, whatever the login outcome.
        this.dialog.dismiss();
    }

}
