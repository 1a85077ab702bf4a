package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

import java.util.List;

class PickResponseListener implements com.android.volley.Response.Listener<BaseListModel<PickModel>> {

    PickResponseListener(FragmentIndex fragmentindex) {
        nd = fragmentindex;
    }

    final FragmentIndex nd;


    public void handleResponse(BaseListModel<PickModel> model) {
        nd.logger.debugLog("--------------->UrlConfig.GET_PICK Response");
        nd.logger.info("----->onResponse.tId = " + Thread.currentThread().getId());
        nd.loadingdialog.hideLoading();
        nd.refreshLayout.setRefreshing(false);
        nd.requestFinished = true;
        int back = model.getBack();
        int forward = model.getForward();
        // Both zero means no cursor, and the ids are kept. forwardId keeps the smallest forward (0
        // means unset) and backId the largest back. Example: forwardId 50, backId 80, response
        // forward 40, back 90 give 40 and 90.
        if (back != 0 || forward != 0 ) {
            if (forward != 0 && (nd.forwardId == 0 || forward < nd.forwardId)) {
                nd.forwardId = forward;
            }
            if (back > nd.backId) {
                nd.backId = back;
            }
        }
        List<PickModel> list = model.getData();
        if (model.getRet() == 0) {
            if (nd.isRefreshing) {
                if (nd.skipRefreshToast) {
                    nd.skipRefreshToast = false;
                } else {
                    ToastUtil2.show(nd.getCustomActivity(), nd.getResources().getText(R.string.refresh_complete).toString());
                }
                // A refresh puts new rows in front. With hasHeader and no insertAtTop they go from
                // index 1, so the first entry stays first.
                if (nd.insertAtTop) {
                    nd.pickList.addAll(0, list);
                } else if (nd.hasTopPick) {
                    nd.pickList.addAll(1, list);
                } else {
                    nd.pickList.addAll(0, list);
                }
                nd.pickAdapter.notifyDataSetChanged();
            } else {
                // Load-more appends at the end.
                nd.pickList.addAll(list);
                nd.pickAdapter.notifyDataSetChanged();
                nd.listView.stopLoadMore();
            }
        } else if (nd.isRefreshing) {
            nd.refreshLayout.setRefreshing(false);
            if (nd.skipRefreshToast) {
                nd.skipRefreshToast = false;
            } else {
                ToastUtil2.show(nd.getCustomActivity(), nd.getResources().getText(R.string.refresh_complete).toString());
            }
        } else {
            // A non-zero ret while loading more ends paging.
            nd.hasMoreData = false;
            nd.listView.setHasMoreData(nd.hasMoreData);
        }
        // Paging stays on only with more than 5 rows and hasMoreData. Otherwise it is switched
        // off, and nothing in this listener sets hasMoreData back to true.
        if (nd.pickList.size() > 5 && nd.hasMoreData) {
            nd.listView.setPullLoadEnable(true);
        } else {
            nd.hasMoreData = false;
            nd.listView.setHasMoreData(nd.hasMoreData);
        }
    }

    @Override
    public void onResponse(BaseListModel<PickModel> response) {
        handleResponse(response);
    }
}
