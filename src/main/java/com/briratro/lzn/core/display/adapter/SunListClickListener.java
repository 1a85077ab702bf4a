/*
 * Opens SunListDetailActivity for the bound item's id with false as the flag, using the adapter's
 * context. The item is captured when the listener is created, so each cell needs its own instance.
 */
package com.briratro.lzn.core.display.adapter;

import android.view.View;

import com.briratro.lzn.core.display.model.BasePersonalSunListItemModel;
import com.briratro.lzn.core.index_new.SunListDetailActivity;

class SunListClickListener implements View.OnClickListener {
    final PersonalSunGridAdapter adapter;
    final BasePersonalSunListItemModel item;

    SunListClickListener(PersonalSunGridAdapter adapter, BasePersonalSunListItemModel item){
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SunListDetailActivity.start(adapter.context, item.getId(), false);
    }
}
