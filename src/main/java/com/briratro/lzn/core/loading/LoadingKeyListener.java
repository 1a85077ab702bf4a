/*
 * Consumes the back key on the loading dialog and closes it through the owner rather than letting
 * the dialog cancel itself.
 */
package com.briratro.lzn.core.loading;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LoadingKeyListener implements DialogInterface.OnKeyListener {

    final LoadingDialog owner;

    LoadingKeyListener(LoadingDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode,
                         KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按回退键时关闭加载框
            owner.dismissIfShowing();
            // Returning true consumes both the down and up back events; the second dismiss finds
            // the dialog already hidden.
            return true;
        }
        return false;
    }
}
