/*
 * Cancel action given to a share dialog. execute() dismisses that same dialog and does nothing
 * else.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.share.CancelAction;
import com.briratro.lzn.core.share.ShareDialog;

class DismissDialogAction implements CancelAction {
    final FragmentInfo fragment;
    final ShareDialog dialog;

    DismissDialogAction(FragmentInfo fragment, ShareDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void execute() {
        dialog.dismiss();
    }
}
