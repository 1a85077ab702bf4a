package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

/**
 * Requests a code for the given phone number.
 */
class BindTelRequest extends ApiRequest<BaseModel> {
    final BindTelActivity activity;
    final String phone;

    BindTelRequest(BindTelActivity activity, int post, String SEND_CODE_URL, Class clazz, Response.Listener bindTelCodeErrorListener, Response.ErrorListener bindTelCodeTimeOutListener, String phone) {
        super(post, SEND_CODE_URL, clazz, bindTelCodeErrorListener, bindTelCodeTimeOutListener);
        this.activity = activity;
        this.phone = phone;
    }

    /**
     * Sends only "phone". Volley uses this map as the form body for POST or PUT.
     */
    @Override
    protected Map<String, String> getParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.with("phone", phone);

        return apiParams;
    }
}
