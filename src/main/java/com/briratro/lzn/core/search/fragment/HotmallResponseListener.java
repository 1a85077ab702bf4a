/*
 * Success callback for the hot mall request. When ret is 0 and data is present, it replaces
 * filter.hotmallList, notifies the adapter and shows the filter panel. A non-zero ret or null data
 * hides the panel and leaves the old list in place.
 */
package com.briratro.lzn.core.search.fragment;

import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.search.Model.SearchHotmallModel;

/**
 * Volley成功处理
 */
class HotmallResponseListener implements Response.Listener<BaseListModel<SearchHotmallModel>> {
    final FragmentFilter filter;

    HotmallResponseListener(FragmentFilter filter) {
        this.filter = filter;
    }

    public void handleHotmalls(BaseListModel<SearchHotmallModel> result) {
        if (result.getRet() == 0) {
            if (result.getData() != null) {
                this.filter.hotmallList.clear();
                this.filter.hotmallList.addAll(result.getData());
                // Notifying after the swap keeps the shown rows aligned with the hotmallList
                // positions that HotmallClickListener reads.
                this.filter.hotmallAdapter.notifyDataSetChanged();
                this.filter.filterParent.setVisibility(View.VISIBLE);
            } else {
                this.filter.filterParent.setVisibility(View.GONE);
            }
        } else {
            this.filter.filterParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(BaseListModel<SearchHotmallModel> result) {
        handleHotmalls(result);
    }
}
