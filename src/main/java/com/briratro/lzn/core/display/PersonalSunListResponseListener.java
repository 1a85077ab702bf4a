/*
 * Merges a personal list reply into the activity. It updates the paging bounds, inserts or appends
 * items depending on whether a refresh is running, and decides whether load-more stays enabled.
 * For the own list, marked by an empty userId, the first item is an add marker, and new items are
 * inserted after it.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.display.model.BasePersonalSunListItemModel;
import com.briratro.lzn.core.model.BaseListModel;

import java.util.List;

class PersonalSunListResponseListener implements Response.Listener<BaseListModel<BasePersonalSunListItemModel>> {

    final BasePersonalSunListActivity activity;
    PersonalSunListResponseListener(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseListModel<BasePersonalSunListItemModel> model) {
        activity.loadingDialog.dismiss();
        int back = model.getBack();
        int forward = model.getForward();
        // The bounds only move one way: page keeps the smallest non-zero forward seen and offset
        // keeps the largest back. For example, page 0 then forward 35 gives 35, a later 20 gives
        // 20, and a later 40 leaves 20.
        if (back != 0 || forward != 0) {
            if (forward != 0 && (activity.page == 0 || forward < activity.page))
                activity.page = forward;
            if (back > activity.offset)
                activity.offset = back;
        }
        if (model.getRet() == 0) {
            List<BasePersonalSunListItemModel> items = model.getData();
            if (activity.refreshing) {
                if(activity.userId.equals("")){
                    BasePersonalSunListItemModel add = new BasePersonalSunListItemModel();
                    add.setIsAdd(true);
                    // The marker is added only to an empty list, so on later refreshes index 0 is
                    // assumed to already hold it and new items go in at index 1.
                    if(activity.items.isEmpty()){
                        activity.items.add(add);
                    }
                    activity.items.addAll(1, items);
                    activity.adapter.notifyDataSetChanged();
                }else{
                    activity.items.addAll(0, items);
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                activity.items.addAll(items);
                activity.adapter.notifyDataSetChanged();
                activity.listView.stopLoadMore();
            }
        } else {
            if (activity.refreshing) {
                if(activity.userId.equals("")){
                    BasePersonalSunListItemModel add = new BasePersonalSunListItemModel();
                    add.setIsAdd(true);
                    if(activity.items.isEmpty()){
                        activity.items.add(add);
                        activity.adapter.notifyDataSetChanged();
                    }
                }
                activity.hasMore = false;
                activity.listView.setHasMoreData(activity.hasMore);
            } else {
                activity.hasMore = false;
                activity.listView.setHasMoreData(activity.hasMore);
            }
        }
        // The marker counts toward the 20. For example, a first own-list refresh of 19 items
        // leaves 20 entries and enables load-more if hasMore is still true.
        if (activity.items.size() >= 20 && activity.hasMore) {
            activity.listView.setPullLoadEnable(true);
        } else {
            activity.hasMore = false;
            activity.listView.setHasMoreData(activity.hasMore);
        }
    }

}
