/*
 * Volley request that parses a paged filter response with Gson into BaseListModel<FilterModel>.
 * The Type argument tells GsonRequest what to build, so it should describe that same generic type.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.index_new.model.FilterModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class FilterPageRequest extends GsonRequest<BaseListModel<FilterModel>> {

    final FilterActivity activity;

    FilterPageRequest(FilterActivity activity,
            int method,
            String url,
            Type type,
            Listener<BaseListModel<FilterModel>> listener,
            ErrorListener errorListener) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
    }
}
