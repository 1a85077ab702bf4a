/*
 * Handles the reply to submitting a phone number and code for binding. On ret 0 it may open
 * password setup, then saves the bound number under tel in the userInfo preferences and closes the
 * screen. On any other ret it shows the server message and keeps the screen open.
 */
package com.briratro.lzn.core.personInfo;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.regist.PasswdSetActivity;
import com.briratro.lzn.core.regist.model.CodeModel;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.util.ToastUtil;

class BindTelVerifyListener implements Response.Listener<BaseModel<CodeModel>> {
    final BindTelActivity activity;

    BindTelVerifyListener(BindTelActivity context) {
        this.activity = context;
    }

    public void handleResponse(BaseModel<CodeModel> response) {
        // The dialog is hidden before the ret check, so it closes on success and on failure alike.
        activity.loadingDialog.hide();
        if (response.getRet() == 0) {
            // The extras mark this as a bind rather than a register or password reset, and pass
            // the server's codes. getData is dereferenced here, so a success reply must carry
            // data.
            if (activity.shouldSetPwd) {
                Intent intent = new Intent(activity, PasswdSetActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRegister", false);
                bundle.putBoolean("isSetPwd", false);
                bundle.putBoolean("isBind", true);
                bundle.putString("codes", response.getData().getCodes());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
            PrefsUtil.put(activity, "tel", activity.phone, "userInfo");
            activity.finish();
        } else {
            ToastUtil.show(activity, response.getMes());
        }

    }

    @Override
    public void onResponse(BaseModel<CodeModel> response) {
        handleResponse(response);
    }
}
