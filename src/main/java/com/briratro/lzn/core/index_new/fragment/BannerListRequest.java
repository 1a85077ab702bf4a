package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.index_new.model.BannerModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class BannerListRequest extends GsonRequest<BaseListModel<BannerModel>> {

    BannerListRequest(FragmentIndex fragmentindex, int i, String s, Type type, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorlistener, String s1) {
        super(i, s, type, listener, errorlistener);
        nd = fragmentindex;
        spe = s1;
    }

    final FragmentIndex nd;
    final String spe;

    /**
     * spe goes out through string concatenation, so a null spe is sent as the text "null".
     */
    protected Map getParams() {
        return (new ApiParams()).with("spe", "" + spe);
    }
}
