/*
 * Ends the picker's loading step when any message arrives. The message content is ignored: the
 * progress dialog is dismissed, the image list is loaded, and then the folder popup is shown.
 */
package com.briratro.lzn.core.display;

import android.os.Handler;
import android.os.Message;

class ImgSelectHandler extends Handler {

    final ImgSelectActivity activity;

    ImgSelectHandler(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.progressDialog.dismiss();
        activity.loadImageList();
        activity.showDirPopup();
    }
}
