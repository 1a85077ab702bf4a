package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class PickListRequest extends GsonRequest<BaseListModel<PickModel>> {

    PickListRequest(FragmentIndex fragmentindex, int i, String s, Type type, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorlistener, int j, String s1) {
        super(i, s, type, listener, errorlistener);
        nd = fragmentindex;
        id = j;
        way = s1;
    }

    final FragmentIndex nd;
    final int id;
    final String way;

    /**
     * The id is sent as decimal text, so id 120 becomes "120". Tags are read from nd when the
     * params are built, not when the request is made.
     */
    protected Map getParams() {
        return (new ApiParams()).with("id", "" + id).with("tags", nd.tags).with("way", way);
    }
}
