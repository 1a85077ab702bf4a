/*
 * POST request for a delete, parsed into BaseModel by ApiRequest with the given class; it only
 * adds a reference to the owning FragmentWanBuy.
 */
package com.briratro.lzn.core.buylist.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiRequest;

class WantBuyDeleteRequest extends ApiRequest<BaseModel> {
    final FragmentWanBuy outer;

    WantBuyDeleteRequest(FragmentWanBuy outer, int method, String url, Class<BaseModel> clazz, Response.Listener<BaseModel> listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.outer = outer;
    }
}
