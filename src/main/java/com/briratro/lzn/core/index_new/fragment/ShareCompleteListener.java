/*
 * Handles the server's reply after a share is reported. Only ret 0 counts as success. It then
 * shows the server message, disables and hides the share control, and stores isShare as true in
 * the userInfo prefs. Any other ret is ignored without feedback.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.model.BaseModel;

class ShareCompleteListener implements Response.Listener<BaseModel> {
    final FragmentInfo fragment;

    ShareCompleteListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    public void handleShareDone(BaseModel shareDone) {
        if (shareDone.getRet() == 0) {
            ToastUtil.show(fragment.getCustomActivity(), shareDone.getMes());
            fragment.shareControl.setShareEnabled(false);
            fragment.shareControl.setShareVisible(false);
            PrefsUtil.put(fragment.getCustomActivity(), "isShare", true, "userInfo");
        }
    }

    @Override
    public void onResponse(BaseModel response) {
        handleShareDone(response);
    }
}
