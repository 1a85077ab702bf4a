/*
 * Applies a comment-list response to CommentActivity: it closes the loading state, reopens the
 * load gate, updates the count title or the empty view, merges the page into comments and decides
 * whether pull-to-load stays on. The activity's refreshing flag, set by whichever runnable issued
 * the request, chooses between prepending and appending.
 */
package com.briratro.lzn.core.comment;

import android.view.View;

import com.android.volley.Response.Listener;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

import java.util.List;

class CommentListListener implements Listener<BaseListModel<CommentModel>> {
    final CommentActivity activity;

    CommentListListener(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleLoadResponse(BaseListModel<CommentModel> response) {

        activity.loadingDialog.hideLoading();
        activity.isTouchable = true;
        activity.loadAllowed = true;
        activity.reviewCount = response.getReview();
        // A count of zero or less shows the empty view and leaves the title as it was.
        if (activity.reviewCount >= 1) {
            activity.titleMiddle.setText(activity.reviewCount + "条评论");
        } else {
            activity.emptyView.setVisibility(View.VISIBLE);
        }

        List<CommentModel> models = null;
        if (response.getData() != null) {
            models = response.getData();

            // Refresh and the first load put the page before the current items; load-more appends
            // it after them.
            if (activity.refreshing) {
                activity.comments.addAll(0, models);
                activity.adapter.notifyDataSetChanged();
                activity.refreshLayout.setRefreshing(false);
            } else {
                activity.comments.addAll(models);
                activity.adapter.notifyDataSetChanged();
            }

        } else {
            // A null page during load-more means the end was reached, so the no-more hint is
            // shown; during refresh only the spinner stops.
            if (!activity.refreshing) {

                activity.hasMore = false;
                activity.commentList.setHasMoreWithHint(activity.hasMore, activity.getString(R.string.no_more_error));
            } else {
                activity.refreshLayout.setRefreshing(false);
            }
        }
        // Pull-to-load is switched on only while more than ten comments are held and hasMore is
        // still true; for example a first page of 8 sets hasMore false and shows the hint. Nothing
        // here sets hasMore back to true.
        if (activity.comments.size() > 10 && activity.hasMore) {
            activity.commentList.setPullLoadEnable(true);
        } else {
            activity.hasMore = false;
            activity.commentList.setHasMoreWithHint(activity.hasMore, activity.getString(R.string.no_more_error));
        }

    }

    @Override
    public void onResponse(BaseListModel<CommentModel> response) {
        handleLoadResponse(response);
    }
}
