/*
 * Forwards the SwipeRefreshLayout pull gesture to reloadComments, which runs RefreshRunnable after
 * a 200 ms delay.
 */
package com.briratro.lzn.core.comment;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class PullRefreshListener implements OnRefreshListener {

    final CommentActivity activity;

    PullRefreshListener(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reloadComments();
    }
}
