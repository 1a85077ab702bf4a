/*
 * Volley request for the phone-binding step that sends the entered phone number as the single
 * entry of its parameter map. The reply is decoded into BaseModel through ApiRequest and goes to
 * the listener or error listener given to the constructor.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class BindTelRequest extends ApiRequest<BaseModel> {
    final BindTelActivity activity;
    final String phone;

    BindTelRequest(BindTelActivity activity, int method, String url, Class clazz, Response.Listener listener, Response.ErrorListener errorListener, String phone) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    protected Map<String, String> getParams() {
        // A fresh ApiParams is built each time Volley asks for the parameters.
        ApiParams apiParams = new ApiParams();
        apiParams.with("phone", phone);

        return apiParams;
    }
}
