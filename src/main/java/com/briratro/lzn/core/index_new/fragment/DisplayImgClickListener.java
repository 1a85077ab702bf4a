/*
 * On click, runs a login check for DisplayFragment's activity. ImgSelectLoginCallback opens the
 * image selection screen once the user is logged in.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

import com.briratro.lzn.core.login.LoginChecker;

class DisplayImgClickListener implements View.OnClickListener {

    final DisplayFragment fragment;

    DisplayImgClickListener(DisplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginChecker loginChecker = new LoginChecker(fragment.getCustomActivity(), new ImgSelectLoginCallback(this));
        loginChecker.checkLogin();
    }
}
