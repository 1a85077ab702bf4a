/*
 * Runs when the album popup closes. It sets the window alpha back to 1, fully opaque, shows
 * titleRightView again and sets the title to select_img, reversing AlbumPopupClickListener.
 */
package com.briratro.lzn.core.display;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.briratro.lzn.R;

class PopupDismissListener implements PopupWindow.OnDismissListener{

    final ImgSelectActivity activity ;

    PopupDismissListener(ImgSelectActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        activity.titleRightView.setVisibility(View.VISIBLE);
        activity.titleMiddleView.setText(R.string.select_img);
    }
}
