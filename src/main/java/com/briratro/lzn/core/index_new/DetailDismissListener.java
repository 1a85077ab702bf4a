/*
 * Cancel action for a share dialog on the detail screen: execute dismisses the dialog it was built
 * with and does nothing else.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.share.CancelAction;
import com.briratro.lzn.core.share.ShareDialog;

class DetailDismissListener implements CancelAction {
    final DetailActivity activity;
    final ShareDialog dialog;

    DetailDismissListener(DetailActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void execute() {
        this.dialog.dismiss();
    }
}
