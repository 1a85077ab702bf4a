/*
 * Callback whose onLoggedIn runs work that needs a logged-in user.
 */
package com.briratro.lzn.core.login;

public interface LoginCallback {
    public void onLoggedIn();
}
