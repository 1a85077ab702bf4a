/*
 * TypeToken subclass that captures BaseListModel<SearchHotmallModel>, so Gson can parse the hot
 * mall reply; the filter is only stored.
 */
package com.briratro.lzn.core.search.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.search.Model.SearchHotmallModel;

/**
 * Volley返回类型
 */
class HotmallListType extends TypeToken<BaseListModel<SearchHotmallModel>> {
    final FragmentFilter filter;

    HotmallListType(FragmentFilter filter) {
        this.filter = filter;
    }
}
