/*
 * Handles clicks on an inventory detail image. It opens SunListDetailActivity for the item's id,
 * using the adapter's context and passing false as the third argument.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.view.View;

import com.briratro.lzn.core.index_new.SunListDetailActivity;
import com.briratro.lzn.core.index_new.model.InventoryDetailItemModel;

class DetailClickListener implements View.OnClickListener {
    final InventoryDetailAdapter adapter;
    final InventoryDetailItemModel model;

    DetailClickListener(InventoryDetailAdapter adapter,
                        InventoryDetailItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        SunListDetailActivity.start(adapter.context, model.getId(), false);
    }
}
