package com.briratro.lzn.core.index_new;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the options for a tapped comment row.
 */
class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final SunListDetailActivity activity;

    CommentItemClickListener(SunListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // the first two rows are headers, not comments
        if (position > 1) {
            // position is a list row, not an index into comments. Handlers further on subtract 2 to
            // turn it into an index.
            this.activity.showCommentOptions(position);
        }
    }
}
