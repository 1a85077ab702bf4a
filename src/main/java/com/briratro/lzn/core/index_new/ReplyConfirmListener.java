package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.comment.ui.CopyCallback;
import com.briratro.lzn.core.comment.ui.OptionDialog;

/**
 * Copies the text of the comment at the chosen row and closes the options.
 */
class ReplyConfirmListener implements CopyCallback {
    final SunListDetailActivity activity;
    final int position;
    final OptionDialog dialog;

    ReplyConfirmListener(SunListDetailActivity activity, int position, OptionDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onCopy() {
        // position is a list row, so 2 is subtracted to skip the headers. Row 2 reads
        // comments[0].
        this.activity.copyText(this.activity.comments.get(position - 2).getText());
        this.dialog.dismiss();
    }
}
