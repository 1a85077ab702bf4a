/*
 * Login callback that, once the user is logged in, starts DetailInfoActivity from the fragment's
 * activity.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.briratro.lzn.core.login.LoginCallback;
import com.briratro.lzn.core.personInfo.DetailInfoActivity;

class OpenDetailInfoAction implements LoginCallback {
    final FragmentInfo fragment;

    OpenDetailInfoAction(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoggedIn() {
        Intent intent = new Intent(fragment.getCustomActivity(), DetailInfoActivity.class);
        fragment.startActivity(intent);
    }
}
