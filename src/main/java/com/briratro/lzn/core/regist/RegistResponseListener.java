/*
 * Handles the registration reply by hiding the loading indicator first, in every case. A ret of 0
 * then advances to the code-sending screen, while any other ret shows the server's message as a
 * toast and stays on this screen.
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.model.BaseModel;

class RegistResponseListener implements Response.Listener<BaseModel> {
    private final RegistActivity activity;

    RegistResponseListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel baseModel) {
        onRegisterResult(baseModel);
    }
    public void onRegisterResult(BaseModel baseModel) {
        this.activity.hideLoading();
        if (baseModel.getRet() == 0) {
            this.activity.goToSendCode();
        } else {
            ToastUtil.showToast(this.activity, baseModel.getMes());
        }
    }
}
