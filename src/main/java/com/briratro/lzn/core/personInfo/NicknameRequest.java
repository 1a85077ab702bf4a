/*
 * Request that sends a new nickname under the key name, the only entry in its parameter map. The
 * BaseModel reply goes to the listener or error listener given to the constructor.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

class NicknameRequest extends ApiRequest<BaseModel> {
    final NicknameActivity activity;
    final String nickname;

    NicknameRequest(NicknameActivity activity, int method, String url, Class clazz, Response.Listener listener, Response.ErrorListener errorListener, String nickname) {
        super(method, url, clazz, listener, errorListener);
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    protected Map<String, String> getParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.with("name", nickname);
        return apiParams;
    }
}
