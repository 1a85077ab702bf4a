/*
 * Handles the login reply and, on ret 0, saves the profile to preferences, triggers the sex upload
 * if still needed, opens the main screen and closes the registration screens. Any other ret only
 * shows the server message.
 */
package com.briratro.lzn.core.regist;

import com.android.volley.Response.Listener;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.util.ToastUtil;
import com.briratro.lzn.core.index_new.MainActivity;
import com.briratro.lzn.core.login.model.LoginModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.stack.ActivityStack;

class LoginResponseListener implements Listener<BaseModel<LoginModel>> {

    LoginResponseListener(PasswdSetActivity activity) {
        this.activity = activity;
    }

    private final PasswdSetActivity activity;

    @Override
    public void onResponse(BaseModel<LoginModel> response) {
        // Dismissed before ret is checked, so the loading dialog closes on success and on failure
        // alike.
        activity.loadingDialog.dismiss();
        if (response.getRet() == 0) {
            // The login flag goes through the three-argument put, without the "userInfo" name that
            // every profile field below uses.
            PrefsUtil.put(activity, "is_login", true);
            PrefsUtil.put(activity, "auth", response.getData().getAuthName(), "userInfo");
            PrefsUtil.put(activity, "token", response.getData().getToken(), "userInfo");
            PrefsUtil.put(activity, "headUrl", response.getData().getPic(), "userInfo");
            PrefsUtil.put(activity, "nickName", response.getData().getName(), "userInfo");
            PrefsUtil.put(activity, "tel", response.getData().getPhone(), "userInfo");
            // Stored with a "Lv." prefix, so grade 3 is saved as "Lv.3".
            PrefsUtil.put(activity, "level", "Lv." + response.getData().getGrade(), "userInfo");
            PrefsUtil.put(activity, "un_read", response.getData().getUnreadNum(), "userInfo");
            // uploadSex runs until the "send_sex" flag in "userInfo" is set.
            if (!PrefsUtil.get(activity,"send_sex","userInfo"))
                activity.uploadSex();
            // The main screen is started first, so it is there to take over once this activity and
            // the registration and send-code screens are finished.
            MainActivity.launch(activity, 0, 0);
            activity.finish();
            ActivityStack.getInstance().finishActivity(RegistActivity.class);
            ActivityStack.getInstance().finishActivity(SendCodeActivity.class);
        }
        else {
            ToastUtil.show(activity, response.getMes());
        }
    }
}
