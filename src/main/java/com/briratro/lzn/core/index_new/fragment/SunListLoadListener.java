/*
 * Handles successful SunListFragment list responses. It clears loading and widens the page
 * cursors. It then prepends the data on a backward load or appends it on a forward one, updating
 * the adapter in place. An error code ends a refresh, or on a forward load turns paging off.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.index_new.model.SunListModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

class SunListLoadListener implements Response.Listener<BaseListModel<SunListModel>> {

    final SunListFragment fragment;

    SunListLoadListener(SunListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseListModel<SunListModel> response) {
        handleSunListResponse(response);
    }

    public void handleSunListResponse(BaseListModel<SunListModel> sunlist) {
        fragment.loadingdialog.dismiss();
        fragment.loading = false;
        int back = sunlist.getBack();
        int forward = sunlist.getForward();
        // Page cursors only widen. forwardPage takes the smaller non-zero value, or any value while it is
        // 0. backPage only grows. A response with both at 0 leaves them unchanged.
        if (back != 0 || forward != 0) {
            if (forward != 0 && (fragment.forwardPage == 0 || forward < fragment.forwardPage)) {
                fragment.forwardPage = forward;
            }
            if (back > fragment.backPage) {
                fragment.backPage = back;
            }
        }
        int ret = sunlist.getRet();
        if (ret == 0) {
            // Both outcomes of a backward load show the refresh-complete toast. There is no skip
            // flag here.
            if (fragment.backward) {
                ToastUtil2.show(fragment.getCustomActivity(), fragment.getResources().getText(R.string.refresh_complete).toString());
                fragment.refreshLayout.setRefreshing(false);
                fragment.items.addAll(0, sunlist.getData());
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.items.addAll(sunlist.getData());
                fragment.adapter.notifyDataSetChanged();
                fragment.listView.stopLoadMore();
            }

        } else {
            if (fragment.backward) {
                ToastUtil2.show(fragment.getCustomActivity(), fragment.getResources().getText(R.string.refresh_complete).toString());
                fragment.refreshLayout.setRefreshing(false);

            } else {
                fragment.hasMore = false;
                fragment.listView.setHasMoreData(fragment.hasMore);
            }
        }
        // This step only switches pull-up loading on. When hasMore is false it does nothing, so
        // turning paging off relies on setHasMoreData above.
        if (fragment.hasMore) {
            fragment.listView.setPullLoadEnable(true);
        }

    }
}
