/*
 * Applies one page of messages to MessageCenterActivity. On ret 0 it records the total page count
 * and advances currentPage. It adds the page to the front of messages while refreshing and to the
 * end otherwise. On failure, a refresh shows the no-data text and a load more marks the end of
 * data.
 */
package com.briratro.lzn.core.personInfo;

import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.model.MessageModel;

import java.util.List;

class MessageListListener implements Response.Listener<BaseListModel<MessageModel>> {
    final MessageCenterActivity activity;

    MessageListListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(BaseListModel<MessageModel> response) {
        activity.hideLoading();
        if (response.getRet() == 0) {
            activity.maxPage = response.getTotalpage();
            activity.currentPage++;
            List<MessageModel> datas = response.getData();
            // A successful refresh also brings back the list view and hides the no-data text,
            // undoing the failure branch below.
            if (activity.refreshing) {
                activity.messages.addAll(0, datas);
                activity.messageListView.setVisibility(View.VISIBLE);
                activity.noDataTv.setVisibility(View.GONE);
            } else {
                activity.messages.addAll(datas);
            }
            activity.adapter.notifyDataSetChanged();
        } else {
            if (activity.refreshing) {
                activity.messageListView.setVisibility(View.GONE);
                activity.noDataTv.setVisibility(View.VISIBLE);
            } else {
                activity.hasMore = false;
                activity.messageListView.setHasMoreData(activity.hasMore);
            }

        }
        // Pull-up loading stays on only while more than nine messages are listed and hasMore
        // holds. For example, a first page of 9 items sets hasMore to false and reports no more
        // data.
        if (activity.messages.size() > 9 && activity.hasMore) {
            activity.messageListView.setPullLoadEnable(true);
        } else {
            activity.hasMore = false;
            activity.messageListView.setHasMoreData(activity.hasMore);
        }
    }

    @Override
    public void onResponse(BaseListModel<MessageModel> response) {
        handleResponse(response);
    }
}
