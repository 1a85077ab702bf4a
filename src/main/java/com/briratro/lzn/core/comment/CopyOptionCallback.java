/*
 * Copy action of the row menu: puts the tapped comment's text on the clipboard and then dismisses
 * the menu.
 */
package com.briratro.lzn.core.comment;

import com.briratro.lzn.core.comment.ui.OptionDialog;

class CopyOptionCallback implements com.briratro.lzn.core.comment.ui.CopyCallback {

    final CommentActivity activity;

    final int position;

    final OptionDialog dialog;

    CopyOptionCallback(CommentActivity activity, int position, OptionDialog dialog) {
        super();
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onCopy() {
        // The list position is one ahead of the comments index, so row 1 copies comments.get(0).
        activity.copyText(activity.comments.get(position - 1).getText());
        dialog.dismiss();
    }
}
