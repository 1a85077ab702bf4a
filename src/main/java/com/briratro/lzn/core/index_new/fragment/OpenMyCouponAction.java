/*
 * Login callback that, once the user is logged in, opens MyCouponActivity through an explicit
 * intent on the fragment's activity.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.briratro.lzn.core.login.LoginCallback;
import com.briratro.lzn.core.personInfo.MyCouponActivity;

class OpenMyCouponAction implements LoginCallback {
    final FragmentInfo fragment;

    OpenMyCouponAction(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoggedIn() {
        Intent intent = new Intent();
        intent.setClass(fragment.getCustomActivity(), MyCouponActivity.class);
        fragment.startActivity(intent);
    }
}
