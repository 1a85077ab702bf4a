/*
 * Click listener for one hot keyword view. Tapping it starts a search through the filter's
 * SearchActivity, passing the keyword first and third with an empty middle argument.
 * HotmallClickListener fills that middle slot with a mall id.
 */
package com.briratro.lzn.core.search.fragment;

import android.view.View;

import com.briratro.lzn.core.search.Model.SearchHotkeyModel;

/**
 * 热搜词点击监听，直接开始搜
 */
class HotkeyClickListener implements View.OnClickListener {
    final FragmentFilter filter;
    final SearchHotkeyModel hotkey;

    HotkeyClickListener(FragmentFilter filter, SearchHotkeyModel hotkey) {
        this.filter = filter;
        this.hotkey = hotkey;
    }

    public void onClick(View view) {
        filter.searchActivity.searchWithFilter(this.hotkey.getKey(), "", this.hotkey.getKey());
    }
}
