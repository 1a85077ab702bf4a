/*
 * Handles the server's reply to an avatar upload for the DetailInfoActivity it was built with,
 * always hiding the loading state first. On ret 0 it saves the returned data under "headUrl" in
 * the "userInfo" prefs and then calls showUser. Any other ret shows only the error toast.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.R;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.model.BaseModel;

/**
 * A new avatar stored: its address goes to "headUrl" in "userInfo" and the screen shows it.
 */
class HeadUploadListener implements Response.Listener<BaseModel<String>> {
    final DetailInfoActivity activity;

    HeadUploadListener(DetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<String> response) {
        activity.hideLoading();
        if (response.getRet() == 0) {
            // The address is stored before showUser runs, so the redraw can read the new value.
            PrefsUtil.put(activity, "headUrl", response.getData(), "userInfo");
            activity.showUser();
            ToastUtil.show(activity, activity.getResources().getText(R.string.head_image_ok));
        } else {
            ToastUtil.show(activity, activity.getResources().getText(R.string.head_image_error));
        }
    }
}
