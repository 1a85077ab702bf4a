/*
 * Handles the password-reset reply: it closes the loading dialog first, then on ret 0 shows the
 * server message with ToastUtil2 and finishes the screen. Any other ret shows it with ToastUtil
 * and keeps the screen open.
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response.Listener;
import com.briratro.lzn.util.ToastUtil;
import com.briratro.lzn.util.ToastUtil2;
import com.briratro.lzn.core.model.BaseModel;

class ResetPasswordResponseListener implements Listener<BaseModel> {

    ResetPasswordResponseListener(PasswdSetActivity activity) {
        this.activity = activity;
    }

    private final PasswdSetActivity activity;

    @Override
    public void onResponse(BaseModel response) {
        activity.loadingDialog.dismiss();
        if (response.getRet() == 0) {
            ToastUtil2.show(activity, response.getMes());
            activity.finish();
        }
        else {
            ToastUtil.show(activity, response.getMes());
        }
    }
}
