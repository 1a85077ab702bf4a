/*
 * Records that the client id was accepted: ret 0 sets isSendclientId to true in the userInfo
 * preferences, while any other ret leaves the stored flag as it was.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.model.BaseModel;

class ClientIdResponseListener implements Response.Listener<BaseModel> {

    final MainActivity activity;

    ClientIdResponseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel baseModel) {
        if (baseModel.getRet() == 0) {
            //成功
            PrefsUtil.put(activity, "isSendclientId", true, "userInfo");
        }
    }
}
