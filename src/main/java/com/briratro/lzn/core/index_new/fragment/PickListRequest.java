package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class PickListRequest extends GsonRequest<BaseListModel<PickModel>> {

    PickListRequest(FragmentIndex fragment, int method, String url, Type type, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, int id, String way) {
        super(method, url, type, listener, errorListener);
        this.fragment = fragment;
        this.id = id;
        this.way = way;
    }

    final FragmentIndex fragment;
    final int id;
    final String way;

    /**
     * The id is sent as decimal text, so id 120 becomes "120". Tags are read from fragment when the
     * params are built, not when the request is made.
     */
    protected Map getParams() {
        return (new ApiParams()).with("id", "" + id).with("tags", fragment.tags).with("way", way);
    }
}
