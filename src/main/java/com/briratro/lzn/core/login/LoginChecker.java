/*
 * Gates an action behind login: checkLogin reads the saved login state through UserPrefs and
 * either opens LoginActivity or runs the supplied callback at once.
 */
package com.briratro.lzn.core.login;

import android.app.Activity;
import android.content.Intent;

import com.briratro.lzn.stack.UserPrefs;

public class LoginChecker {
    private LoginCallback callback;
    private Activity activity;

    public LoginChecker(Activity activity, LoginCallback callback) {
        super();
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * When not logged in, only the login screen is started and the callback is not invoked here.
     */
    public void checkLogin() {
        if (!UserPrefs.isLogin(activity)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            callback.onLoggedIn();
        }
    }

}
