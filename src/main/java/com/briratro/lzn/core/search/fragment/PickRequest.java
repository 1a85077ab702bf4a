/*
 * GsonRequest for one page of pick results filtered by keyword and mall. It stores page, keyword
 * and mallId and supplies them as request parameters through getParams. The parsed
 * BaseListModel<PickModel> goes to the given listener.
 */
package com.briratro.lzn.core.search.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class PickRequest extends GsonRequest<BaseListModel<PickModel>> {
    final FragmentPick pick;
    final int page;
    final String keyword;
    final String mallId;

    PickRequest(FragmentPick pick, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener, int page, String keyword, String mallId) {
        super(method, url, type, listener, errorListener);
        this.pick = pick;
        this.page = page;
        this.keyword = keyword;
        this.mallId = mallId;
    }

    protected Map<String, String> getParams() {
        // The mallid value is built by string concatenation, so a null mallId becomes the text
        // "null"; the keyword is handed to ApiParams unchanged.
        return new ApiParams().with("page", "" + this.page).with("keyword", this.keyword).with("mallid", "" + this.mallId);
    }
}
