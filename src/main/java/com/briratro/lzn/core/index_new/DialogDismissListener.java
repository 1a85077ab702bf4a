/*
 * Cancel action for a share dialog on the sun list detail screen: execute dismisses the dialog it
 * was built with and nothing else.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.share.CancelAction;
import com.briratro.lzn.core.share.ShareDialog;

class DialogDismissListener implements CancelAction {
    final SunListDetailActivity activity;
    final ShareDialog dialog;

    DialogDismissListener(SunListDetailActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void execute() {
        this.dialog.dismiss();
    }
}
