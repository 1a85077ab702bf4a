package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

/**
 * Sends the new nickname under the key "name".
 */
class NicknameRequest extends ApiRequest<BaseModel> {
    final NicknameActivity activity;
    final String nickname;

    NicknameRequest(NicknameActivity activity, int post, String MODIFY_NICKNAME_URL, Class clazz, Response.Listener nicknameResponseListener, Response.ErrorListener nicknameErrorListener, String nickname) {
        super(post, MODIFY_NICKNAME_URL, clazz, nicknameResponseListener, nicknameErrorListener);
        this.activity = activity;
        this.nickname = nickname;
    }

    /**
     * Volley sends this map as the form body only for POST and PUT. The value is the nickname
     * given to the constructor.
     */
    @Override
    protected Map<String, String> getParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.with("name", nickname);
        return apiParams;
    }
}
