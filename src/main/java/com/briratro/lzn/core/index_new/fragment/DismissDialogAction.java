package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.share.CancelAction;
import com.briratro.lzn.core.share.ShareDialog;

/**
 * Cancel action. It only closes the dialog, with no share and no refresh.
 */
class DismissDialogAction implements CancelAction {
    final FragmentInfo fragment;
    final ShareDialog callback;

    DismissDialogAction(FragmentInfo fragment, ShareDialog callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void execute() {
        callback.dismiss();
    }
}
