/*
 * Click handler that passes every click to ImgSelectActivity.handleBack.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class ImgSelectClickListener implements View.OnClickListener {

    final ImgSelectActivity activity;

    ImgSelectClickListener(ImgSelectActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
