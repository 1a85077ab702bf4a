/*
 * Outcome handler for a detail share dialog: failure, success and cancel each dismiss the dialog.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareListener;

class DetailShareDialogListener implements ShareListener {
    final DetailActivity activity;
    final ShareDialog dialog;

    DetailShareDialogListener(DetailActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure() {
        this.dialog.dismiss();
    }

    @Override
    public void onSuccess() {
        // Only success calls reportShare, and it does so before the dismiss, so a share is
        // reported only when the platform signals success.
        this.activity.reportShare();
        this.dialog.dismiss();
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }
}
