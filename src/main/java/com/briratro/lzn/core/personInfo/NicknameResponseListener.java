/*
 * Handles the nickname update reply. It hides the loading dialog first. On ret 0 it saves the
 * activity's nickname under nickName in the userInfo preferences and closes the screen. Otherwise
 * it shows the server message and leaves the screen open.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.util.ToastUtil;

class NicknameResponseListener implements Response.Listener<BaseModel> {
    final NicknameActivity activity;

    NicknameResponseListener(NicknameActivity nicknameActivity) {
        this.activity = nicknameActivity;
    }

    public void handleResponse(BaseModel response) {
        activity.loadingDialog.hide();
        if (response.getRet() == 0) {
            PrefsUtil.put(activity, "nickName", activity.nickname, "userInfo");
            activity.finish();
        } else {
            ToastUtil.show(activity, response.getMes());
        }
    }

    @Override
    public void onResponse(BaseModel response) {
        handleResponse(response);
    }
}
