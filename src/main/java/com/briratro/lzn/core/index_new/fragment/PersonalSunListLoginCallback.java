/*
 * Login callback for DisplayLoginClickListener. onLoggedIn starts BasePersonalSunListActivity
 * through its static start helper, passing an empty string.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.display.BasePersonalSunListActivity;
import com.briratro.lzn.core.login.LoginCallback;

class PersonalSunListLoginCallback implements LoginCallback {

    final DisplayLoginClickListener parent;

    PersonalSunListLoginCallback(DisplayLoginClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLoggedIn() {
        BasePersonalSunListActivity.start(parent.fragment.getCustomActivity(), "");
    }
}
