/*
 * Forwards a tap on a row's follow control to the adapter's RelationItemListener, along with the
 * row's RelationLayout, model and position. The listener is read at click time, so it must be set
 * on the adapter before a tap.
 */
package com.briratro.lzn.core.display.adapter;

import android.view.View;

import com.briratro.lzn.core.display.model.RelationModel;

class RelationFollowClickListener implements View.OnClickListener {
    final RelationAdapter adapter;
    final RelationViewHolder holder;
    final RelationModel model;
    final int position;

    RelationFollowClickListener(RelationAdapter adapter, RelationViewHolder holder, RelationModel model, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onFollowClick(holder.relationLayout, model, position);
    }
}
