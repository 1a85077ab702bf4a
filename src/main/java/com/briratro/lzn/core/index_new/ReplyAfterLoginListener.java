package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.login.LoginCallback;

/**
 * Runs after login is confirmed.
 */
class ReplyAfterLoginListener implements LoginCallback {
    final LoginThenReplyListener parent;

    ReplyAfterLoginListener(LoginThenReplyListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLoggedIn() {
        // Converts the list row to an index into comments by skipping the two header rows. For
        // example, row 2 becomes index 0.
        this.parent.activity.showReplyEditor(this.parent.position - 2);
    }
}
