/*
 * Volley listener for the sex upload. A reply with return code zero sets send_sex in userInfo,
 * which stops LoginResponseListener from uploading it at later logins.
 */
package com.briratro.lzn.core.login;

import com.android.volley.Response;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.model.BaseModel;

//性别回调
class SexUpdateListener implements Response.Listener {
    final LoginActivity activity;

    SexUpdateListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The listener is declared with a raw type, so the response is cast here, and a reply that
        // is not a BaseModel throws ClassCastException.
        handleSexResponse((BaseModel) response);
    }

    public void handleSexResponse(BaseModel model) {
        if (model.getRet() == 0) {
            PrefsUtil.put(activity, "send_sex", true, "userInfo");
        }
    }

}
