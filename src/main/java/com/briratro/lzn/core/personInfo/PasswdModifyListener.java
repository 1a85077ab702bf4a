/*
 * Handles the password change reply after hiding the loading dialog. On ret 0 it shows the server
 * message through ToastUtil2 and closes the screen. On any other ret it shows the message through
 * ToastUtil and leaves the form open.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.util.ToastUtil;
import com.briratro.lzn.util.ToastUtil2;

class PasswdModifyListener implements Response.Listener<BaseModel> {
    final PasswdModifyActivity activity;

    PasswdModifyListener(PasswdModifyActivity passwdModifyActivity) {
        this.activity = passwdModifyActivity;
    }

    public void handleResponse(BaseModel response) {
        activity.loadingDialog.hide();
        if (response.getRet() == 0) {
            ToastUtil2.show(activity, response.getMes());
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
