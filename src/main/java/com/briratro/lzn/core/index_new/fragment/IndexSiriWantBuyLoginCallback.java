/*
 * Login callback that opens SiriActivity once the user is logged in, with isFromIWantBuy set to
 * true. IndexSiriLoginCallback does the same but passes false.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.briratro.lzn.core.login.LoginCallback;
import com.briratro.lzn.core.siri.SiriActivity;

/**
 * 我要买 登陆后打开 siri
 */
class IndexSiriWantBuyLoginCallback implements LoginCallback {
    final FragmentIndex fragment;

    IndexSiriWantBuyLoginCallback(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoggedIn() {
        Intent intent = new Intent(fragment.getCustomActivity(), SiriActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromIWantBuy", true);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
