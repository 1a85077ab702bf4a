/*
 * Click handler that opens the activity's comment editor directly, with no login or comment-count
 * check.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class ShowCommentEditorListener implements View.OnClickListener {
    final SunListDetailActivity activity;

    ShowCommentEditorListener(SunListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showCommentEditor();
    }
}
