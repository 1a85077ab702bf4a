/*
 * Handles the reply to a third-party login. A zero return code with non-null data marks the user
 * logged in and flagged as third-party, saves the profile fields to userInfo, records today's date
 * if the reply reports a sign-in, and finishes LoginActivity with RESULT_OK. Otherwise the
 * activity stays open with RESULT_CANCELED and the server message is toasted.
 */
package com.briratro.lzn.core.login;

import android.app.Activity;

import com.android.volley.Response;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.login.model.LoginModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.R;

import java.util.Date;

//第三方登录回调
class ThirdPartyLoginListener implements Response.Listener<BaseModel<LoginModel>> {
    final LoginActivity activity;

    ThirdPartyLoginListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<LoginModel> loginModelBaseModel) {
        handleThirdPartyResponse(loginModelBaseModel);
    }

    public void handleThirdPartyResponse(BaseModel<LoginModel> responseData) {
        // Data must be present as well as a zero code, since every success step below reads fields
        // from it.
        if (responseData.getRet() == 0 && responseData.getData() != null) {
            activity.onLoginSuccess();
            ToastUtil.show(activity, activity.getResources().getText(R.string.toast_login));
            PrefsUtil.put(activity, "is_login", true);
            // Only this path sets is_third; unlike the ordinary login, it saves no city and never
            // uploads the sex.
            PrefsUtil.put(activity, "is_third", true, "userInfo");
            PrefsUtil.put(activity, "auth", responseData.getData().getAuthName(), "userInfo");
            PrefsUtil.put(activity, "token", responseData.getData().getToken(), "userInfo");
            PrefsUtil.put(activity, "headUrl", responseData.getData().getPic(), "userInfo");
            PrefsUtil.put(activity, "nickName", responseData.getData().getName(), "userInfo");
            PrefsUtil.put(activity, "tel", responseData.getData().getPhone(), "userInfo");
            PrefsUtil.put(activity, "level", "Lv." + responseData.getData().getGrade(), "userInfo");
            PrefsUtil.put(activity, "un_read", responseData.getData().getUnreadNum(), "userInfo");
            if (responseData.getData().issign()) {
                //签到成功
                Date date = new Date();
                String result = activity.dateFormat.format(date);
                PrefsUtil.put(activity, "today", result, "userInfo");
            }

            activity.refreshUserInfo();
            // With no Intent passed, the caller receives RESULT_OK with null data.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
            ToastUtil.show(activity, responseData.getMes());
        }
    }
}
