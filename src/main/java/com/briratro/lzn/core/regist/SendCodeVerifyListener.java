/*
 * Handles the verification reply, dismissing the loading dialog first in every case. On ret 0 it
 * opens PasswdSetActivity with isRegister copied from the activity and isSetPwd and isBind both
 * false, and passes along the codes from the response. It then cancels the countdown if that
 * thread is still alive. Any other ret shows the server message as a toast.
 */
package com.briratro.lzn.core.regist;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.regist.model.CodeModel;

class SendCodeVerifyListener implements Response.Listener<BaseModel<CodeModel>> {

    private final SendCodeActivity activity;

    SendCodeVerifyListener(SendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<CodeModel> baseModel) {
        onVerifyResult(baseModel);
    }
    public void onVerifyResult(BaseModel<CodeModel> baseModel) {
        this.activity.loadingDialog.dismiss();
        if(baseModel.getRet() == 0) {
            Intent intent = new Intent(this.activity, PasswdSetActivity.class);
            Bundle bundle = new Bundle();
            if(this.activity.isRegister)
                bundle.putBoolean("isRegister", true);
            else
                bundle.putBoolean("isRegister", false);
            bundle.putBoolean("isSetPwd", false);
            bundle.putBoolean("isBind", false);

            // On success getData must be non-null, or this line throws before the screen starts.
            bundle.putString("codes", baseModel.getData().getCodes());
            intent.putExtras(bundle);
            this.activity.startActivity(intent);

            if(this.activity.countdownThread != null && this.activity.countdownThread.isAlive()){
                this.activity.countdownThread.cancel();
                this.activity.countdownThread = null;
            }
        }else{
            ToastUtil.showToast(this.activity, baseModel.getMes());
        }
    }
}
