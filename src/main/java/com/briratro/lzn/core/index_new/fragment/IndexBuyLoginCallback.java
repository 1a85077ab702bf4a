/*
 * Login callback that starts BuyActivity from the FragmentIndex's activity once the user is logged
 * in, with no extras in the intent.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;

import com.briratro.lzn.core.buylist.BuyActivity;
import com.briratro.lzn.core.login.LoginCallback;

/**
 * 登陆后打开 BuyActivity
 */
class IndexBuyLoginCallback implements LoginCallback {
    final FragmentIndex fragment;

    IndexBuyLoginCallback(FragmentIndex fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoggedIn() {
        Intent it = new Intent(fragment.getCustomActivity(), BuyActivity.class);
        fragment.startActivity(it);
    }
}
