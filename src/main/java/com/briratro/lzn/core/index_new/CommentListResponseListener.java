/*
 * Applies a comment-list response to the detail activity by merging the page into its shared
 * comments list and updating the refresh, load-more and footer state. The activity's
 * isBackDirection flag picks the merge: true puts the page in front and ends the refresh spinner,
 * and false appends it and ends load-more. isLoadingComments is cleared first, so the activity can
 * start the next load.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response.Listener;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

import java.util.List;

class CommentListResponseListener implements
		Listener<BaseListModel<CommentModel>> {

	final SunListDetailActivity activity;

	CommentListResponseListener(SunListDetailActivity activity) {
		this.activity = activity;
	}

	public void handleCommentListResponse(
			BaseListModel<CommentModel> response) {
		activity.isLoadingComments = false;
		if (response.getRet() == 0) {
			List<CommentModel> data = response.getData();
			if (activity.isBackDirection) {
				activity.comments.addAll(0, data);
				activity.adapter.notifyDataSetChanged();
				activity.refreshLayout.setRefreshing(false);
				if (activity.isFromComment) {
					// When the screen was opened from a comment, the list jumps to position 2
					// after a refreshed page arrives.
					activity.listView.setSelection(2);
				}
			} else {
				activity.comments.addAll(data);
				activity.adapter.notifyDataSetChanged();
				activity.listView.stopLoadMore();
			}
		} else {
			if (activity.isBackDirection) {
				activity.refreshLayout.setRefreshing(false);
				// On a failed refresh, the comment editor opens only during the initial load from
				// a comment.
				if (activity.isFromComment && activity.isInitialLoad) {
					activity.listView.setSelection(2);
					activity.showCommentEditor();
				}
			} else {// loadmore
				// A failed load-more ends paging by clearing hasMore, which also makes the size
				// check below fail.
				activity.hasMore = false;
				activity.listView.setFooterState(activity.hasMore,
						activity.getResources().getString(R.string.xlistview_footer_hint_notmore));
			}
		}

		// 返回是20条 并且 LeftEnable（服务器是否有下一页）都要true
		if ((response.getRet() == 0 && !activity.isBackDirection ? response.getData().size() : activity.comments.size()) >= 20
				&& activity.hasMore == true) {
			// The && binds before ?:, so a successful load-more is judged by the page size and
			// every other case by the whole list. For example, a 15-item page gives 15 < 20 and
			// stops paging, while a refresh with 25 stored comments keeps paging if hasMore is
			// still true.
			activity.listView.setPullLoadEnable(true);
		} else {
			activity.hasMore = false;
			activity.listView.setFooterState(activity.hasMore,
					activity.getResources().getString(R.string.xlistview_footer_hint_notmore));
		}
		if (activity.comments.isEmpty()) {
			activity.listView.setFooterHint(
					activity.getResources().getString(R.string.xlistview_footer_hint_notdata),
					false);
			// 隐藏分割线
			activity.listView.setDividerHeight(0);
		} else {
			activity.listView.setDividerHeight(1);
			activity.listView.setFooterHint(
					activity.getResources().getString(R.string.xlistview_footer_hint_notmore),
					true);
		}

	}

	@Override
	public void onResponse(
			BaseListModel<CommentModel> response) {
		handleCommentListResponse(response);
	}
}
