/*
 * Passes the tapped row position of the comment list to showActionMenu, which opens the reply and
 * copy menu; the position is forwarded unchanged and reduced by one later.
 */
package com.briratro.lzn.core.comment;

import android.view.View;
import android.widget.AdapterView;

class CommentItemClickListener implements AdapterView.OnItemClickListener {

    final CommentActivity activity;

    CommentItemClickListener(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.showActionMenu(position);
    }
}
