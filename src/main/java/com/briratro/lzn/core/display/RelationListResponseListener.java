/*
 * Handles a page of the relation list for RelationActivity. It closes the loading dialog, updates
 * the paging markers offset and pageIndex, appends the page to relations and decides whether more
 * can be loaded.
 */
package com.briratro.lzn.core.display;

import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.display.model.RelationModel;
import com.briratro.lzn.core.model.BaseListModel;

import java.util.List;

class RelationListResponseListener implements Response.Listener<BaseListModel<RelationModel>> {

    final RelationActivity activity ;

    RelationListResponseListener(RelationActivity activity){
        this.activity = activity ;
    }

    public void onListResponse(BaseListModel<RelationModel> response) {
        activity.loadingDialog.dismiss();
        int back = response.getBack();
        int forward = response.getForward();
        // Markers change only when back or forward is non-zero. offset takes forward when it is
        // unset or larger, and pageIndex keeps the largest back; offset 40, forward 20, back 3 and
        // pageIndex 2 give offset 20 and pageIndex 3.
        if (back != 0 || forward != 0) {
            if (activity.offset == 0 || forward < activity.offset) {
                activity.offset = forward;
            }
            if (back > activity.pageIndex) {
                activity.pageIndex = back;
            }
        }
        if (response.getRet() == 0) {
            List<RelationModel> page = response.getData();
            // Both branches append the page; when hasMore is true the list is also shown and the
            // empty view hidden.
            if (activity.hasMore) {
                activity.relations.addAll(page);
                activity.listView.setVisibility(View.VISIBLE);
                activity.noDataView.setVisibility(View.GONE);
            } else {
                activity.relations.addAll(page);
            }
            activity.relationAdapter.notifyDataSetChanged();
        } else {
            if (activity.hasMore) {
                activity.listView.setVisibility(View.GONE);
                activity.noDataView.setVisibility(View.VISIBLE);
            } else {
                activity.isFirstLoad = false;
                activity.listView.setHasMoreData(activity.isFirstLoad);
            }
        }
        // Pull-to-load stays on only while at least 20 relations are held and isFirstLoad is true;
        // otherwise isFirstLoad is cleared and the list reports no more data.
        if (activity.relations.size() > 19 && activity.isFirstLoad) {
            activity.listView.setPullLoadEnable(true);
        } else {
            activity.isFirstLoad = false;
            activity.listView.setHasMoreData(activity.isFirstLoad);
        }
    }

    @Override
    public void onResponse(BaseListModel<RelationModel> response){
        onListResponse(response);
    }
}
