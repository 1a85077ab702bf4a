/*
 * Opens SunListDetailActivity for the tapped inventory item, using the adapter's context and the
 * item's id. Unlike the sun-list listeners, it needs no callback and never checks for one.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.view.View;

import com.briratro.lzn.core.index_new.SunListDetailActivity;
import com.briratro.lzn.core.index_new.model.InventoryDetailItemModel;

class DetailTextClickListener implements View.OnClickListener {

    final InventoryDetailAdapter adapter;
    final InventoryDetailItemModel model;

    DetailTextClickListener(InventoryDetailAdapter adapter,
            InventoryDetailItemModel
                    model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {

        SunListDetailActivity.start(adapter.context, model.getId(), false);
    }
}
