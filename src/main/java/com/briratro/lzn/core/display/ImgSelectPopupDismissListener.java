/*
 * Click handler that closes the given popup window.
 */
package com.briratro.lzn.core.display;

import android.view.View;
import android.widget.PopupWindow;

class ImgSelectPopupDismissListener implements View.OnClickListener {

    final ImgSelectActivity activity;
    final PopupWindow popup;

    ImgSelectPopupDismissListener(ImgSelectActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The isShowing check means a click while the popup is already closed does nothing.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
