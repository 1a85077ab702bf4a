package com.briratro.lzn.core.index_new;

import android.view.View;

/**
 * Reloads the detail through the activity on click.
 */
class InventoryLoadClickListener implements View.OnClickListener {

    final InventoryDetailActivity activity;

    InventoryLoadClickListener(InventoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reload();
    }
}
