/*
 * Volley request whose response GsonRequest decodes into BaseListModel<BannerModel> using the Type
 * passed in. It adds one form parameter, spe, and keeps the FragmentIndex it was made for.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.index_new.model.BannerModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class BannerListRequest extends GsonRequest<BaseListModel<BannerModel>> {

    BannerListRequest(FragmentIndex fragment, int method, String url, Type type, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String spe) {
        super(method, url, type, listener, errorListener);
        this.fragment = fragment;
        this.spe = spe;
    }

    final FragmentIndex fragment;
    final String spe;

    protected Map getParams() {
        // Joining with an empty string turns a null spe into the text "null".
        return (new ApiParams()).with("spe", "" + spe);
    }
}
