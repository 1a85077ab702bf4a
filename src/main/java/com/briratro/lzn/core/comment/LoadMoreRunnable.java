/*
 * Decides on a load-more pull whether to fetch the next page or declare the end, then stops the
 * list's load-more indicator on every path.
 */
package com.briratro.lzn.core.comment;

import com.briratro.lzn.R;

class LoadMoreRunnable implements Runnable {

    final CommentActivity activity;

    LoadMoreRunnable(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Marks the request as load-more so that CommentListListener appends the page.
        activity.refreshing = false;
        if (activity.comments.size() >= 1) {
            int size = activity.comments.size();
            // Fetches only while fewer comments are held than reviewCount; for example, 20 held of
            // 35 sends the 20th comment's id with way "forward", while 35 of 35 shows the no-more
            // hint.
            if (size < activity.reviewCount) {
                if (activity.loadAllowed) {
                    activity.loadAllowed = false;
                    activity.loadComments(activity.listUrl, activity.comments.get(size - 1).getId() + "", activity.productId, "forward");
                }
            } else {
                activity.hasMore = false;
                activity.commentList.setHasMoreWithHint(activity.hasMore, activity.getString(R.string.no_more_error));
            }
        } else {
            // An empty list reloads from "0" with way "back" when loadAllowed permits.
            if (activity.loadAllowed) {
                activity.loadAllowed = false;
                activity.loadComments(activity.listUrl, "0", activity.productId, "back");
            }
        }
        activity.commentList.stopLoadMore();
    }
}
