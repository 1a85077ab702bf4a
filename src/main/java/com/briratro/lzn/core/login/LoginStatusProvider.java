/*
 * Reports whether a user is currently logged in.
 */
package com.briratro.lzn.core.login;

public interface LoginStatusProvider {
    public boolean isLoggedIn();
}
