/*
 * Reply option that gates the reply editor behind a login check, then dismisses the option dialog
 * once checkLogin returns.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.comment.ui.OptionDialog;
import com.briratro.lzn.core.comment.ui.ReplyCallback;
import com.briratro.lzn.core.login.LoginChecker;

class LoginThenReplyListener implements ReplyCallback {
    final SunListDetailActivity activity;
    final int position;
    final OptionDialog dialog;

    LoginThenReplyListener(SunListDetailActivity activity, int position, OptionDialog dialog) {
        this.activity = activity;
        // Kept as a list row; ReplyAfterLoginListener subtracts the two header rows before it uses
        // it.
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onReply() {
        new LoginChecker(this.activity, new ReplyAfterLoginListener(this)).checkLogin();
        this.dialog.dismiss();
    }

}
