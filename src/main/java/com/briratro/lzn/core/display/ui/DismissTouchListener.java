/*
 * Touch interceptor for BasePopupWindow that closes the popup when a touch lands outside it.
 */
package com.briratro.lzn.core.display.ui;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener {
    final BasePopupWindow popup;

    DismissTouchListener(BasePopupWindow popupWindow) {
        super();
        popup = popupWindow;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Outside touches dismiss the popup and are consumed. Returning false for every other
        // event leaves the popup's normal handling unchanged.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
        	popup.dismiss();
            return true;
        }
        return false;
    }
}
