/*
 * Handles successful CheapFragment2 list responses and changes the list directly in the callback,
 * not through handler-posted tasks. It clears the busy state and widens the page cursors. It then
 * prepends items on a backward load or appends them on a forward one. Finally it decides from the
 * item count and hasMore whether pulling up may load again.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.index_new.model.CheapModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

import java.util.Collections;
import java.util.List;

class CheapLoadListener2 implements Response.Listener<BaseListModel<CheapModel>> {

    final CheapFragment2 fragment;

    CheapLoadListener2(CheapFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseListModel<CheapModel> response) {
        handleCheapListResponse(response);
    }

    public void handleCheapListResponse(BaseListModel<CheapModel> infoContent) {
        fragment.loadingdialog.dismiss();
        fragment.canLoad = true;
        int back = infoContent.getBack();
        int forward = infoContent.getForward();
        // Cursors only widen. forwardPage takes the smaller non-zero value, or any value while it is 0.
        // backPage only grows.
        if (back != 0 || forward != 0) {
            // Example: forwardPage 0 with forward 4 gives 4, and a later forward 6 keeps 4.
            // backPage 3 with back 2 stays 3.
            if (forward != 0 && (fragment.forwardPage == 0 || forward < fragment.forwardPage)) {
                fragment.forwardPage = forward;
            }
            if (back > fragment.backPage) {
                fragment.backPage = back;
            }
        }

        List<CheapModel> cheaps = infoContent.getData();
        // Missing data is treated as an empty list, so addAll below always receives a list.
        if (cheaps == null) {
            cheaps = Collections.emptyList();
        }
        int ret = infoContent.getRet();
        if (ret == 0) {
            // On a backward load the toast shows only while skipRefreshToast is false. When
            // skipRefreshToast is true it is cleared instead, so the toast is skipped once.
            if (fragment.backward) {
                if (!fragment.skipRefreshToast) {
                    ToastUtil2.show(fragment.getCustomActivity(), fragment.getResources().getText(R.string.refresh_complete).toString());
                } else {
                    fragment.skipRefreshToast = false;
                }
                fragment.refreshLayout.setRefreshing(false);
                fragment.items.addAll(0, cheaps);
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.items.addAll(cheaps);
                fragment.adapter.notifyDataSetChanged();
                fragment.listView.stopLoadMore();
            }
        } else {
            // An error code on a backward load still stops the spinner and may show the
            // refresh-complete toast, but adds no items. On a forward load it ends paging.
            if (fragment.backward) {
                fragment.refreshLayout.setRefreshing(false);
                if (!fragment.skipRefreshToast) {
                    ToastUtil2.show(fragment.getCustomActivity(), fragment.getResources().getText(R.string.refresh_complete).toString());
                } else {
                    fragment.skipRefreshToast = false;
                }
            } else {
                fragment.hasMore = false;
                fragment.listView.setHasMoreData(fragment.hasMore);
            }
        }

        // Five or fewer items always end paging with the no_more_error text, even after a
        // successful load. For example, a first page of 4 items sets hasMore to false. Above five
        // items, pull-up loading stays on only while hasMore is still true.
        if (fragment.items.size() > 5) {
            if (fragment.hasMore) {
                fragment.listView.setPullLoadEnable(true);
            } else {
                fragment.hasMore = false;
                fragment.listView.setHasMoreData(fragment.hasMore, fragment.getString(R.string.no_more_error));
            }
        } else {
            fragment.hasMore = false;
            fragment.listView.setHasMoreData(fragment.hasMore, fragment.getString(R.string.no_more_error));
        }
    }

}
