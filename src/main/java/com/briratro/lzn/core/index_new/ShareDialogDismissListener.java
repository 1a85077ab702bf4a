/*
 * Cancel action for a share dialog that only dismisses it. Unlike ShareDialogActionListener it
 * does not check for null, so the dialog it is given must exist.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.share.CancelAction;
import com.briratro.lzn.core.share.ShareDialog;

class ShareDialogDismissListener implements CancelAction {
    final InventoryDetailActivity activity;
    final ShareDialog dialog;

    ShareDialogDismissListener(InventoryDetailActivity inventoryDetailActivity, ShareDialog shareDialog) {
        activity = inventoryDetailActivity;
        dialog = shareDialog;
    }

    @Override
    public void execute() {
        dialog.dismiss();
    }
}
