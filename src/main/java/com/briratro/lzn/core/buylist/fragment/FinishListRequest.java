/*
 * Volley request for one page of the finished list, parsed by GsonRequest into
 * BaseListModel<BuyListModel> with the Type passed in; it only adds a reference to the owning
 * FragmentFinish.
 */
package com.briratro.lzn.core.buylist.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.buylist.model.BuyListModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class FinishListRequest extends GsonRequest<BaseListModel<BuyListModel>> {
    final FragmentFinish outer;

    FinishListRequest(FragmentFinish outer, int method, String url, Type clazz, Response.Listener<BaseListModel<BuyListModel>> listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.outer = outer;
    }
}
