/*
 * Comment tab tap: it opens the comment editor when the post is known to have no comments, and
 * otherwise scrolls the list to its comments.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

class CommentTabClickListener implements View.OnClickListener {
    final SunListDetailActivity activity;

    CommentTabClickListener(SunListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // A null detailModel falls to the else branch, so the list scrolls to row 2, the first row
        // after the two header rows.
        if (this.activity.detailModel != null && this.activity.detailModel.getCommentnum() == 0) {
            this.activity.showCommentEditor();
        } else {
            this.activity.listView.setSelection(2);
        }
    }
}
