/*
 * Click handler for the bottom input box; despite the class name, it opens the publish dialog for
 * a new top-level comment, not a reply.
 */
package com.briratro.lzn.core.comment;

import android.view.View;

class ShowReplyDialogClickListener implements View.OnClickListener {

    final CommentActivity activity;

    ShowReplyDialogClickListener(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPublishDialog();
    }
}
