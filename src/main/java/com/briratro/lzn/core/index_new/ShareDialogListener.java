/*
 * Outcome handler for a share dialog on the sun list detail screen: failure, success and cancel
 * each dismiss the dialog.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareListener;

class ShareDialogListener implements ShareListener {
    final SunListDetailActivity activity;
    final ShareDialog dialog;

    ShareDialogListener(SunListDetailActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure() {
        this.dialog.dismiss();
    }

    @Override
    public void onSuccess() {
        // Only success reports the share, and it does so before the dismiss.
        this.activity.reportShare();
        this.dialog.dismiss();
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }
}
