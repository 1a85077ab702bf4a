/*
 * Forwards each click to MainActivity.showInfoTabWithImages. The clicked view is not inspected.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class MainInfoTabImagesClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainInfoTabImagesClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInfoTabWithImages();
    }
}
