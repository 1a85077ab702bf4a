/*
 * Copy action for a comment option dialog: it copies the text captured at construction through the
 * activity's copyText, and only afterwards dismisses the dialog it was built with.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.comment.ui.CopyCallback;
import com.briratro.lzn.core.comment.ui.OptionDialog;

class CommentConfirmListener implements CopyCallback {
    final SunListDetailActivity activity;
    final String text;
    final OptionDialog dialog;

    CommentConfirmListener(SunListDetailActivity activity, String text, OptionDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onCopy() {
        this.activity.copyText(this.text);
        this.dialog.dismiss();
    }
}
