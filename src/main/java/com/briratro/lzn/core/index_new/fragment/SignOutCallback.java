/*
 * Callback interface with a single signOut method, for code that triggers signing out.
 */
package com.briratro.lzn.core.index_new.fragment;

public interface SignOutCallback {
    public void signOut();
}
