/*
 * Adapts NicknameActivity to LoginStatusProvider. Its isLoggedIn returns whether the entered
 * nickname is valid, not any login state.
 */
package com.briratro.lzn.core.personInfo;

import com.briratro.lzn.core.login.LoginStatusProvider;

class NicknameGuard implements LoginStatusProvider {
    final NicknameActivity activity;

    NicknameGuard(NicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLoggedIn() {
        return activity.isNicknameValid();
    }
}
