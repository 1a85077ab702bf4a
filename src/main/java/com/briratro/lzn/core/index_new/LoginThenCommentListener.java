/*
 * Reply option in a comment option dialog: it starts a LoginChecker whose callback,
 * CommentAfterLoginListener, reads this object's commentId and userNick.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.comment.ui.OptionDialog;
import com.briratro.lzn.core.comment.ui.ReplyCallback;
import com.briratro.lzn.core.login.LoginChecker;

/**
 * Runs replyToComment with the captured commentId and userNick, but only after the login check
 * passes.
 */
class LoginThenCommentListener implements ReplyCallback {
    final SunListDetailActivity activity;
    final int commentId;
    final String userNick;
    final OptionDialog dialog;


    LoginThenCommentListener(SunListDetailActivity activity, int commentId, String userNick, OptionDialog dialog) {
        this.activity = activity;
        this.commentId = commentId;
        this.userNick = userNick;
        this.dialog = dialog;
    }

    @Override
    public void onReply() {
        new LoginChecker(this.activity, new CommentAfterLoginListener(this)).checkLogin();
        // dismiss runs as soon as checkLogin returns; the reply itself arrives only through the
        // callback's onLoggedIn.
        this.dialog.dismiss();
    }

}
