/*
 * Sets "send_sex" in "userInfo" only when ret is 0, which stops later logins from calling
 * uploadSex again; a failed reply leaves the flag unset, so the next login retries.
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response.Listener;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.core.model.BaseModel;

class SexResponseListener implements Listener<BaseModel> {

    SexResponseListener(PasswdSetActivity activity) {
        this.activity = activity;
    }

    private final PasswdSetActivity activity;
    @Override
    public void onResponse(BaseModel rsp) {
        if (rsp.getRet() == 0) {

            PrefsUtil.put(activity,"send_sex",true,"userInfo");
        }

    }
}
