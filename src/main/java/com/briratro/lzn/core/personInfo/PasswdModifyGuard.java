/*
 * Adapts PasswdModifyActivity to LoginStatusProvider. Its isLoggedIn returns the activity's input
 * validation result rather than a login state.
 */
package com.briratro.lzn.core.personInfo;

import com.briratro.lzn.core.login.LoginStatusProvider;

class PasswdModifyGuard implements LoginStatusProvider {
    final PasswdModifyActivity activity;

    PasswdModifyGuard(PasswdModifyActivity passwdModifyActivity) {
        this.activity = passwdModifyActivity;
    }

    @Override
    public boolean isLoggedIn() {
        return activity.isInputValid();
    }
}
