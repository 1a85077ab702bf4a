/*
 * Handles a successful hot keyword reply for FragmentFilter. When ret is 0 and data is present, it
 * replaces the filter's hotkeys list, adds one view per keyword to the flow layout and shows the
 * filter panel. A non-zero ret or null data hides the panel instead.
 */
package com.briratro.lzn.core.search.fragment;

import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.search.Model.SearchHotkeyModel;

/**
 * Volley程序成功回调
 */
class HotkeyResponseListener implements Response.Listener<BaseListModel<SearchHotkeyModel>> {
    final FragmentFilter filter;

    HotkeyResponseListener(FragmentFilter filter) {
        this.filter = filter;
    }

    /**
     * 处理返回的热搜词数据
     */
    public void handleHotkeys(BaseListModel<SearchHotkeyModel> models) {
        if (models.getRet() == 0) {
            if (models.getData() != null) {
                this.filter.hotkeys.clear();
                this.filter.hotkeys.addAll(models.getData());
                int i = 0;
                while (i < this.filter.hotkeys.size()) {
                    // Each view comes from filter.createHotkeyView and is appended after any
                    // children flowLayout already holds.
                    this.filter.flowLayout.addView(this.filter.createHotkeyView(this.filter.hotkeys.get(i)));
                    i++;
                }
                this.filter.filterParent.setVisibility(View.VISIBLE);
            } else {
                this.filter.filterParent.setVisibility(View.GONE);
            }
        } else {
            this.filter.filterParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(BaseListModel<SearchHotkeyModel> models) {
        handleHotkeys(models);
    }
}
