/*
 * Exposes the code screen's input check as a LoginStatusProvider, where isLoggedIn simply returns
 * what isCodeEntered reports.
 */
package com.briratro.lzn.core.regist;

import com.briratro.lzn.core.login.LoginStatusProvider;

class SendCodeCheckCallback implements LoginStatusProvider {
    private final SendCodeActivity activity;

    SendCodeCheckCallback(SendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLoggedIn() {
        return this.activity.isCodeEntered();
    }
}
