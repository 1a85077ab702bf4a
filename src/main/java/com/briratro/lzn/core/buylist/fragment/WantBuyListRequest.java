/*
 * GET request for one page of the want-buy list, parsed by GsonRequest into
 * BaseListModel<BuyListModel> with the supplied Type; beyond that it only keeps a reference to
 * FragmentWanBuy.
 */
package com.briratro.lzn.core.buylist.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.buylist.model.BuyListModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

class WantBuyListRequest extends GsonRequest<BaseListModel<BuyListModel>> {
    final FragmentWanBuy outer;

    WantBuyListRequest(FragmentWanBuy outer, int method, String url, Type clazz, Response.Listener<BaseListModel<BuyListModel>> listener, Response.ErrorListener errorListener) {
        super(method, url, clazz, listener, errorListener);
        this.outer = outer;
    }
}
