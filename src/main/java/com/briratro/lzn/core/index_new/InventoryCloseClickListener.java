/*
 * Closes the inventory detail screen: each click calls finish on InventoryDetailActivity, whatever
 * view was clicked.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class InventoryCloseClickListener implements View.OnClickListener {

    final InventoryDetailActivity activity;

    InventoryCloseClickListener(InventoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
