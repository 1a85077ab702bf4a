/*
 * Login callback that, once the user is logged in, starts MessageCenterActivity from the
 * fragment's hosting activity.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.briratro.lzn.core.login.LoginCallback;
import com.briratro.lzn.core.personInfo.MessageCenterActivity;

class OpenMessageCenterAction implements LoginCallback {
    final FragmentInfo fragment;

    OpenMessageCenterAction(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoggedIn() {
        Intent intent = new Intent(fragment.getCustomActivity(), MessageCenterActivity.class);
        fragment.startActivity(intent);
    }
}
