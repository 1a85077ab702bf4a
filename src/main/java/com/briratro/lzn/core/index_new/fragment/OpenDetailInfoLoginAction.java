/*
 * Runs after a login and opens DetailInfoActivity from the fragment's activity, doing exactly what
 * OpenDetailInfoAction does.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.briratro.lzn.core.login.LoginCallback;
import com.briratro.lzn.core.personInfo.DetailInfoActivity;

class OpenDetailInfoLoginAction implements LoginCallback {
    final FragmentInfo fragment;

    OpenDetailInfoLoginAction(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoggedIn() {
        Intent intent = new Intent(fragment.getCustomActivity(), DetailInfoActivity.class);
        fragment.startActivity(intent);
    }
}
