/*
 * Callback with a single hook for reacting to a successful login.
 */
package com.briratro.lzn.core.login;

public interface LoginSuccessCallback {
    public void loginSuccess();
}
