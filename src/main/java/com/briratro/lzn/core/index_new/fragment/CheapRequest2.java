/*
 * CheapFragment2's list request. GsonRequest receives the method, URL, Type and listeners, and
 * this class adds the category id and way as request parameters.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.CheapModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class CheapRequest2 extends GsonRequest<BaseListModel<CheapModel>> {

    final CheapFragment2 fragment;
    final int categoryId;
    final String way;

    CheapRequest2(CheapFragment2 fragment, int method, String url, Type type, Response.Listener<BaseListModel<CheapModel>> listener, Response.ErrorListener errorListener, int categoryId, String way) {
        super(method, url, type, listener, errorListener);
        this.fragment = fragment;
        this.categoryId = categoryId;
        this.way = way;
    }

    @Override
    protected Map<String, String> getParams() {
        // Concatenation turns the int id into its decimal text. For example, 3 becomes "3".
        return new ApiParams().with("id", categoryId + "").with("way", way);
    }
}
