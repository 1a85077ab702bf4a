/*
 * Sign-out confirm button. It calls the fragment's logout() and clears the stored login flag and
 * the userInfo prefs. It then opens LoginActivity and dismisses the sign-out dialog.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;
import android.view.View;

import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class LogoutClickListener implements View.OnClickListener {
    final FragmentInfo fragment;

    LogoutClickListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.logout();
        PrefsUtil.put(fragment.getCustomActivity(), "is_login", false);
        PrefsUtil.clear(fragment.getCustomActivity(), "userInfo");
        Intent it = new Intent(fragment.getCustomActivity(), LoginActivity.class);
        fragment.startActivity(it);
        // The dialog is dismissed last, after the login screen has been started.
        fragment.signOutDialog.dismiss();
    }
}
