/*
 * On click, runs a login check. Once the user is logged in, PersonalSunListLoginCallback opens the
 * personal sun list screen.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

import com.briratro.lzn.core.login.LoginChecker;

class DisplayLoginClickListener implements View.OnClickListener {

    final DisplayFragment fragment;

    DisplayLoginClickListener(DisplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        LoginChecker loginChecker = new LoginChecker(fragment.getCustomActivity(), new PersonalSunListLoginCallback(this));
        loginChecker.checkLogin();
    }
}
