/*
 * Gson-backed Volley request that checks an entered code. The response is parsed into the given
 * Type, normally the BaseModel<CodeModel> from SendCodeTypeToken, and the form parameters are
 * phone and code.
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.regist.model.CodeModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class SendCodeVerifyRequest extends GsonRequest<BaseModel<CodeModel>> {

    private final SendCodeActivity activity;
    private final String phone;
    private final String code;

    SendCodeVerifyRequest(SendCodeActivity activity, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener, String phone, String code) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected Map<String, String> getParams() {
        // Both values are passed as given, so a null phone or code reaches ApiParams unchanged.
        return new ApiParams().with("phone", phone).with("code", code);
    }
}
