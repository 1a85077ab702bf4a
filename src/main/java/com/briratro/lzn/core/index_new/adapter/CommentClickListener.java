/*
 * Click on a row's comment area: passes the bound item's id to toDetailComment on the adapter
 * callback, and does nothing when no callback is set.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.view.View;

import com.briratro.lzn.core.index_new.model.SunListModel;

class CommentClickListener implements View.OnClickListener {

    final SunListAdapter adapter;
    final SunListModel model;

    CommentClickListener(SunListAdapter adapter, SunListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.toDetailComment(model.getId());
        }
    }
}
