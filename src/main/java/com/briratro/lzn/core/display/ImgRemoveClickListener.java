package com.briratro.lzn.core.display;

import android.view.View;

/**
 * Removes the selected image whose path was bound when this listener was made.
 */
class ImgRemoveClickListener implements View.OnClickListener {

    final ImgSelectActivity activity;
    final String text;

    ImgRemoveClickListener(ImgSelectActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        activity.removeSelectedImage(text);
    }
}
