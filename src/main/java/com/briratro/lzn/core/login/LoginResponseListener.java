/*
 * Handles the server reply to an ordinary login. A zero return code marks the user logged in,
 * copies the returned profile fields into the userInfo preferences, uploads the sex once if not
 * yet sent, records today's date when the reply reports a sign-in, and closes LoginActivity with
 * RESULT_OK. Any other code leaves the activity open with RESULT_CANCELED and toasts the server
 * message.
 */
package com.briratro.lzn.core.login;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.login.model.LoginModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.R;

import java.util.Date;

//普通登录回调
class LoginResponseListener implements Response.Listener<BaseModel<LoginModel>> {
    final LoginActivity activity;

    LoginResponseListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<LoginModel> loginModelBaseModel) {
        handleLoginResponse(loginModelBaseModel);
    }

    public void handleLoginResponse(BaseModel<LoginModel> loginModelBaseModel) {
        // Ends the activity's timing before branching, so it stops on failure as well as success.
        activity.activityStats.end();
        if (loginModelBaseModel.getRet() == 0) {
            activity.onLoginSuccess();
            ToastUtil.show(activity, activity.getResources().getText(R.string.toast_login));
            // is_login goes to the default preferences file, while the profile fields below go to
            // userInfo.
            PrefsUtil.put(activity, "is_login", true);
            PrefsUtil.put(activity, "auth", loginModelBaseModel.getData().getAuthName(), "userInfo");
            PrefsUtil.put(activity, "token", loginModelBaseModel.getData().getToken(), "userInfo");
            PrefsUtil.put(activity, "headUrl", loginModelBaseModel.getData().getPic(), "userInfo");
            PrefsUtil.put(activity, "nickName", loginModelBaseModel.getData().getName(), "userInfo");
            PrefsUtil.put(activity, "tel", loginModelBaseModel.getData().getPhone(), "userInfo");
            // The grade is stored with a Lv. prefix, so grade 3 is saved as Lv.3.
            PrefsUtil.put(activity, "level", "Lv." + loginModelBaseModel.getData().getGrade(), "userInfo");
            PrefsUtil.put(activity, "city", loginModelBaseModel.getData().getCity(), "userInfo");
            PrefsUtil.put(activity, "un_read", loginModelBaseModel.getData().getUnreadNum(), "userInfo");

            // send_sex is set only by SexUpdateListener after a successful upload, so a failed
            // upload is tried again at the next login.
            if (!PrefsUtil.getBoolean(activity, "send_sex", "userInfo")) {
                activity.sendSex();
            }

            if (loginModelBaseModel.getData().issign()) {
                //签到成功
                Date date = new Date();
                String result = activity.dateFormat.format(date);
                PrefsUtil.put(activity, "today", result, "userInfo");
            }

            // The empty Intent gives the caller non-null result data along with RESULT_OK.
            activity.refreshUserInfo();
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // The activity is not finished here, so the login screen stays open.
            activity.setResult(Activity.RESULT_CANCELED);
            ToastUtil.show(activity, loginModelBaseModel.getMes());
        }
    }

}
