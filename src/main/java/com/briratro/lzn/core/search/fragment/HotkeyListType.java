/*
 * TypeToken subclass that captures BaseListModel<SearchHotkeyModel>, so Gson can parse the hot
 * keyword reply; the filter is only stored.
 */
package com.briratro.lzn.core.search.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.search.Model.SearchHotkeyModel;

/**
 * Volley回调实际类型定义
 */
class HotkeyListType extends TypeToken<BaseListModel<SearchHotkeyModel>> {
    final FragmentFilter filter;

    HotkeyListType(FragmentFilter filter) {
        this.filter = filter;
    }
}
