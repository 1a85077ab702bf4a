/*
 * Click handler for the left title button; it calls closeScreen, which finishes CommentActivity.
 */
package com.briratro.lzn.core.comment;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final CommentActivity activity;

    BackClickListener(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeScreen();
    }
}
