/*
 * Request that uploads four push settings under the keys push, reduction, PriceGod and Quiet,
 * spelled and capitalised exactly as written. Each value is a string. PushSetSyncRunnable builds
 * these values as "0" or "1" before calling putPush.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class PushSetRequest extends ApiRequest<BaseModel> {
    final PushSetActivity activity;
    final String push;
    final String reduction;
    final String priceGod;
    final String quiet;

    PushSetRequest(PushSetActivity activity, int method, String url, Class clazz, Response.Listener listener, Response.ErrorListener errorListener, String push, String reduction, String priceGod, String quiet) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
        this.push = push;
        this.reduction = reduction;
        this.priceGod = priceGod;
        this.quiet = quiet;
    }

    @Override
    protected Map<String, String> getParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.with("push", push);
        apiParams.with("reduction", reduction);
        apiParams.with("PriceGod", priceGod);
        apiParams.with("Quiet", quiet);
        return apiParams;
    }
}
