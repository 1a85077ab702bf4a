/*
 * Login callback for DisplayImgClickListener. When onLoggedIn is called, it starts
 * ImgSelectActivity, reaching the fragment through its parent listener.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.briratro.lzn.core.display.ImgSelectActivity;
import com.briratro.lzn.core.login.LoginCallback;

class ImgSelectLoginCallback implements LoginCallback {

    final DisplayImgClickListener parent;

    ImgSelectLoginCallback(DisplayImgClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLoggedIn() {
        Intent localIntent = new Intent(parent.fragment.getCustomActivity(), ImgSelectActivity.class);
        parent.fragment.startActivity(localIntent);
    }
}
