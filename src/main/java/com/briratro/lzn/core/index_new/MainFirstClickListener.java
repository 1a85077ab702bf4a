/*
 * Forwards each click to MainActivity.showDisplayTabWithImages. The clicked view is not inspected,
 * so the listener fits any view.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class MainFirstClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainFirstClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showDisplayTabWithImages();
    }
}
