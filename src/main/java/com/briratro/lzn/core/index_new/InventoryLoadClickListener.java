package com.briratro.lzn.core.index_new;

import android.view.View;

/**
 * Opens the share dialog of the list on click.
 */
class InventoryLoadClickListener implements View.OnClickListener {

    final InventoryDetailActivity activity;

    InventoryLoadClickListener(InventoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showShareDialog();
    }
}
