/*
 * Login callback that calls the activity's afterLogin once the login checker reports a logged-in
 * user.
 */
package com.briratro.lzn.core.index_new;

import com.briratro.lzn.core.login.LoginCallback;

class LoginCallbackListener implements LoginCallback {
    final SunListDetailActivity activity;

    LoginCallbackListener(SunListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoggedIn() {
        this.activity.afterLogin();
    }
}
