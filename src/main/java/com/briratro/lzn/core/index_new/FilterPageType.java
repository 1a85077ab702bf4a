/*
 * Gson type token that captures BaseListModel<FilterModel> at runtime, the shape that
 * FilterPageRequest is declared to return.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.index_new.model.FilterModel;
import com.briratro.lzn.core.model.BaseListModel;

class FilterPageType extends TypeToken<BaseListModel<FilterModel>> {

    final FilterActivity activity;

    FilterPageType(FilterActivity activity) {
        this.activity = activity;
    }
}
