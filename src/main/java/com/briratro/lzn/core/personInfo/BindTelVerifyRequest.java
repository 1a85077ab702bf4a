/*
 * Gson request that submits the phone number and the code the user typed under the keys phone and
 * code. Its declared result type is BaseModel<CodeModel>, matching BindTelVerifyListener. The Type
 * passed to the constructor drives parsing.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.regist.model.CodeModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class BindTelVerifyRequest extends GsonRequest<BaseModel<CodeModel>> {
    final BindTelActivity activity;
    final String phone;
    final String code;

    BindTelVerifyRequest(BindTelActivity activity, int method, String url, Type type, Response.Listener listener, Response.ErrorListener errorListener, String phone, String code) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected Map<String, String> getParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.with("phone", phone);
        apiParams.with("code", code);

        return apiParams;
    }
}
