/*
 * Issues a refresh load: it marks the request as a refresh so CommentListListener prepends the
 * result, and anchors on the first held comment's id with way "back", or on "0" when the list is
 * empty.
 */
package com.briratro.lzn.core.comment;

class RefreshRunnable implements Runnable {

    final CommentActivity activity;

    RefreshRunnable(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshing = true;
        // Skipped while another load is pending; the list's refresh indicator is stopped either
        // way.
        if (activity.loadAllowed) {
            activity.loadAllowed = false;
            if (activity.comments.size() >= 1) {
                activity.loadComments(activity.listUrl, activity.comments.get(0).getId() + "", activity.productId, "back");
            } else {
                activity.loadComments(activity.listUrl, "0", activity.productId, "back");
            }
        }
        activity.commentList.stopRefresh();
    }
}
