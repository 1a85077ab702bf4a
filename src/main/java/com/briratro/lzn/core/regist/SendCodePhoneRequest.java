/*
 * Volley request that asks for a verification code. It hands method, URL, response class and
 * listeners to ApiRequest and sends the phone number as the single "phone" parameter.
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class SendCodePhoneRequest extends ApiRequest<BaseModel> {

    private final SendCodeActivity activity;
    private final String phone;

    SendCodePhoneRequest(SendCodeActivity activity, int method, String url, Class responseClass, Response.Listener listener, Response.ErrorListener errorListener, String phone) {
        super(method, url, responseClass, listener, errorListener);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    protected Map<String, String> getParams() {
        return new ApiParams().with("phone", phone);
    }
}
