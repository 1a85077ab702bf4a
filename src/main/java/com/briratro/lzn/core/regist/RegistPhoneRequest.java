/*
 * Volley request for the registration step. Method, URL, response class and listeners go straight
 * to ApiRequest, and the parameters hold only the phone number under the key "phone".
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class RegistPhoneRequest extends ApiRequest<BaseModel> {
    private final RegistActivity activity;
    private final String phone;

    RegistPhoneRequest(RegistActivity activity, int method, String url, Class responseClass, Response.Listener listener, Response.ErrorListener errorListener, String phone) {
        super(method, url, responseClass, listener, errorListener);
        this.activity = activity;
        this.phone = phone;
    }
    @Override
    protected Map<String, String> getParams() {
        return new ApiParams().with("phone", phone);
    }

}
