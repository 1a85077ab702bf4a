/*
 * Handles the sign-in reply. signDone is set on every reply. Only ret 0 with data shows the
 * message and stores today's date, formatted by the fragment's dateFormat, under today in the
 * userInfo prefs. It then posts a SignUiUpdater so the new points and streak are applied on the UI
 * handler.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.index_new.model.SignModel;
import com.briratro.lzn.core.model.BaseModel;

import java.util.Date;

class SignResponseListener implements Response.Listener<BaseModel<SignModel>> {
    final FragmentInfo fragment;

    SignResponseListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    public void handleSignResponse(BaseModel<SignModel> signModel) {
        fragment.signDone = true;
        if (signModel.getRet() == 0) {
            if (signModel.getData() != null) {
                ToastUtil.show(fragment.getCustomActivity(), signModel.getMes());
                Date date = new Date();
                String today = fragment.dateFormat.format(date);
                PrefsUtil.put(fragment.getCustomActivity(), "today", today, "userInfo");
                SignModel data = signModel.getData();
                // Posted rather than applied here, so the text views are updated through the
                // fragment's UI handler.
                fragment.uiHandler.post(new SignUiUpdater(this, data));
            }
        }
    }

    @Override
    public void onResponse(BaseModel<SignModel> response) {
        handleSignResponse(response);
    }
}
