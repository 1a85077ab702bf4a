/*
 * Lets login-gated code query the registration screen, where isLoggedIn returns whatever the
 * activity's validatePhone reports.
 */
package com.briratro.lzn.core.regist;

import com.briratro.lzn.core.login.LoginStatusProvider;

class RegistLoginStatusProvider implements LoginStatusProvider {
    private final RegistActivity activity;

    RegistLoginStatusProvider(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLoggedIn() {
        return this.activity.validatePhone();
    }
}
