/*
 * After a successful login, opens a comment dialog for the detail screen and wires its submit
 * button to CommentSubmitListener2, which checks the text and posts it through the activity.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.comment.ui.CommentDialog;
import com.briratro.lzn.core.login.LoginCallback;

class CommentDialogLoginCallback implements LoginCallback {

    final DetailActivity activity;

    CommentDialogLoginCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoggedIn() {
        CommentDialog cDialog = new CommentDialog(activity);
        cDialog.titleView.setText("");
        // Passing this callback lets the listener reach the activity stored here.
        cDialog.submitButton.setOnClickListener(new CommentSubmitListener2(this, cDialog));
        cDialog.show();
    }
}
