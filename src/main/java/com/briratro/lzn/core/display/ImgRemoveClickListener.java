/*
 * Click handler bound to one image path when it is built; a click passes that path to
 * removeSelectedImage on the activity.
 */
package com.briratro.lzn.core.display;

import android.view.View;

class ImgRemoveClickListener implements View.OnClickListener {

    final ImgSelectActivity activity;
    final String imagePath;

    ImgRemoveClickListener(ImgSelectActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View v) {
        activity.removeSelectedImage(imagePath);
    }
}
