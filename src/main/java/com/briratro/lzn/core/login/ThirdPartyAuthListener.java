package com.briratro.lzn.core.login;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.briratro.lzn.R;
import com.briratro.lzn.common.ToastUtil;

/**
 * The platform's answer to an authorisation: once it is granted, its token and user id log in
 * on the app's server. The platform may answer on another thread.
 */
class ThirdPartyAuthListener implements PlatformActionListener {
    final LoginActivity activity;

    ThirdPartyAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(final Platform platform, int action, HashMap<String, Object> res) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.thirdPartyLogin(platform.getName(), platform.getDb().getToken(), platform.getDb().getUserId());
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, activity.getResources().getText(R.string.auth_error));
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }
}
