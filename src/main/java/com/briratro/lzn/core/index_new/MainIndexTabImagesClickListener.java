/*
 * Forwards each click to MainActivity.showIndexTabWithImages. The clicked view is not inspected.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class MainIndexTabImagesClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainIndexTabImagesClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showIndexTabWithImages();
    }
}
