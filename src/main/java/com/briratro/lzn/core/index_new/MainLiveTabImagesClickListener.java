/*
 * Forwards each click to MainActivity.showLiveTabWithImages. The clicked view is not inspected.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class MainLiveTabImagesClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainLiveTabImagesClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLiveTabWithImages();
    }
}
