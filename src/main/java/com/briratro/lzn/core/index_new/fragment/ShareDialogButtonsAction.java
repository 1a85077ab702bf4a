/*
 * Outcome callbacks for one share dialog. Only success asks the fragment to refreshInfo, before
 * the dialog is dismissed. Failure and cancel only dismiss it.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareListener;

/**
 * Share result dialog. Failure, success and cancel all close the dialog.
 */
class ShareDialogButtonsAction implements ShareListener {
    final FragmentInfo fragment;
    final ShareDialog dialog;

    ShareDialogButtonsAction(FragmentInfo fragment, ShareDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
    }

    @Override
    public void onSuccess() {
        fragment.refreshInfo();
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
