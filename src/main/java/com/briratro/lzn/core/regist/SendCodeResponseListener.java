/*
 * Handles the reply to a code-send request. A ret of 0 is accepted with no further action, and any
 * other ret shows the server's message as a toast.
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.model.BaseModel;

class SendCodeResponseListener implements Response.Listener<BaseModel> {
    private final SendCodeActivity activity;

    SendCodeResponseListener(SendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel baseModel) {
        onSendCodeResult(baseModel);
    }
    public void onSendCodeResult(BaseModel baseModel) {
        if (baseModel.getRet() != 0) {
            ToastUtil.showToast(this.activity, baseModel.getMes());
        }
    }
}
