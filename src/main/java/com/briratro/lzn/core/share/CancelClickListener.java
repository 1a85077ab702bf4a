/*
 * Click handler for the share dialog's cancel view; it forwards to the dialog's ShareActions,
 * which runs the registered CancelAction, if any.
 */
package com.briratro.lzn.core.share;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {

    final ShareDialog dialog;

    CancelClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.actions.triggerCancel();
    }

}
