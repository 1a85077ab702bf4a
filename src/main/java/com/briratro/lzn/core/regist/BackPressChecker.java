/*
 * Adapts the password-setup activity to the LoginStatusProvider interface, so code that takes such
 * a provider queries that activity instead.
 */
package com.briratro.lzn.core.regist;

import com.briratro.lzn.core.login.LoginStatusProvider;

/**
 * Answers isLoggedIn with whatever the activity's isPasswordValid returns.
 */
class BackPressChecker implements LoginStatusProvider {

    BackPressChecker(PasswdSetActivity activity) {
        this.activity = activity;
    }

    private final PasswdSetActivity activity;

    @Override
    public boolean isLoggedIn() {
        return activity.isPasswordValid();
    }
}
