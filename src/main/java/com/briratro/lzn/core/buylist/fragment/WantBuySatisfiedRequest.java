/*
 * Builds the form of the satisfied call: getParams sends the item's id and state 1, while the
 * method, url, response class and listeners come from the caller.
 */
package com.briratro.lzn.core.buylist.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

/**
 * Marks one want-buy item satisfied: its id, and state 1.
 */
class WantBuySatisfiedRequest extends ApiRequest<BaseModel> {

    final FragmentWanBuy outer;
    final int id;

    WantBuySatisfiedRequest(FragmentWanBuy outer, int method, String url, Class<BaseModel> clazz, Response.Listener<BaseModel> listener, Response.ErrorListener errorListener, int id) {
        super(method, url, clazz, listener, errorListener);
        this.outer = outer;
        this.id = id;
    }

    @Override
    protected Map<String, String> getParams() {
        // The id is sent as its decimal string, so item 42 gives the pair id "42" together with
        // state "1".
        return new ApiParams().with("id", id + "").with("state", "1");
    }
}
