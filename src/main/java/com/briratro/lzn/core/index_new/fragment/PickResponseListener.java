/*
 * Handles a pick-list response for FragmentIndex. It ends the loading and refresh indicators,
 * reopens requestFinished and widens the paging window from the reply's back and forward ids. A
 * refresh then puts the new rows in front and a load-more appends them. Last, it decides whether
 * load-more stays enabled.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

import java.util.List;

class PickResponseListener implements com.android.volley.Response.Listener<BaseListModel<PickModel>> {

    PickResponseListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    final FragmentIndex fragment;


    public void handleResponse(BaseListModel<PickModel> model) {
        fragment.logger.debugLog("--------------->UrlConfig.GET_PICK Response");
        fragment.logger.info("----->onResponse.tId = " + Thread.currentThread().getId());
        fragment.loadingdialog.hideLoading();
        fragment.refreshLayout.setRefreshing(false);
        fragment.requestFinished = true;
        int back = model.getBack();
        int forward = model.getForward();
        // The ids only move outward: forwardId keeps the smallest non-zero forward and backId the
        // largest back. With forwardId 0 and backId 100, a reply with forward 50 and back 120 sets
        // them to 50 and 120. A later forward of 70 leaves 50.
        if (back != 0 || forward != 0 ) {
            if (forward != 0 && (fragment.forwardId == 0 || forward < fragment.forwardId)) {
                fragment.forwardId = forward;
            }
            if (back > fragment.backId) {
                fragment.backId = back;
            }
        }
        List<PickModel> list = model.getData();
        if (model.getRet() == 0) {
            if (fragment.isRefreshing) {
                // skipRefreshToast suppresses a single toast and is then cleared, so the next
                // refresh shows the toast again.
                if (fragment.skipRefreshToast) {
                    fragment.skipRefreshToast = false;
                } else {
                    ToastUtil2.show(fragment.getCustomActivity(), fragment.getResources().getText(R.string.refresh_complete).toString());
                }
                // A refresh puts new rows in front. With hasTopPick and no insertAtTop they go from
                // index 1, so the first entry stays first.
                if (fragment.insertAtTop) {
                    fragment.pickList.addAll(0, list);
                } else if (fragment.hasTopPick) {
                    fragment.pickList.addAll(1, list);
                } else {
                    fragment.pickList.addAll(0, list);
                }
                fragment.pickAdapter.notifyDataSetChanged();
            } else {
                fragment.pickList.addAll(list);
                fragment.pickAdapter.notifyDataSetChanged();
                fragment.listView.stopLoadMore();
            }
        } else if (fragment.isRefreshing) {
            fragment.refreshLayout.setRefreshing(false);
            if (fragment.skipRefreshToast) {
                fragment.skipRefreshToast = false;
            } else {
                ToastUtil2.show(fragment.getCustomActivity(), fragment.getResources().getText(R.string.refresh_complete).toString());
            }
        } else {
            // A non-zero ret on a load-more is taken as the end of the data.
            fragment.hasMoreData = false;
            fragment.listView.setHasMoreData(fragment.hasMoreData);
        }
        // Pull-load stays on only with more than 5 rows and more data. Otherwise hasMoreData is
        // cleared, so a first page of 5 or fewer rows ends paging, and once it is false it stays
        // false here.
        if (fragment.pickList.size() > 5 && fragment.hasMoreData) {
            fragment.listView.setPullLoadEnable(true);
        } else {
            fragment.hasMoreData = false;
            fragment.listView.setHasMoreData(fragment.hasMoreData);
        }
    }

    @Override
    public void onResponse(BaseListModel<PickModel> response) {
        handleResponse(response);
    }
}
