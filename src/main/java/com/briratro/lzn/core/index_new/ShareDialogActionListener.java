/*
 * Share outcome callbacks tied to one ShareDialog. Failure, success and cancel each dismiss it,
 * and success also asks the activity to report the share. Every branch checks the dialog first, so
 * with a null dialog nothing happens, not even the report.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareListener;

class ShareDialogActionListener implements ShareListener {
    final InventoryDetailActivity activity;
    final ShareDialog dialog;

    ShareDialogActionListener(InventoryDetailActivity inventoryDetailActivity, ShareDialog shareDialog) {
        activity = inventoryDetailActivity;
        dialog = shareDialog;
    }

    @Override
    public void onFailure() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess() {
        if (dialog != null) {
            activity.reportShare();
            dialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
