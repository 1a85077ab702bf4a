package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.login.LoginCallback;

/**
 * Runs after login is confirmed.
 */
class CommentAfterLoginListener implements LoginCallback {
    final LoginThenCommentListener parent;

    CommentAfterLoginListener(LoginThenCommentListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLoggedIn() {
        // commentId and userNick are handed on exactly as the parent captured them, with no header
        // offset.
        this.parent.activity.replyToComment(this.parent.commentId, this.parent.userNick);
    }
}
