/*
 * Handles the sign-in reply. It re-enables signing, shows the server message as a toast, and calls
 * onSignSuccess when ret is 0. Whatever ret is, it then refreshes the profile, stores today's
 * formatted date under "today" in "userInfo", and opens HtmlActivity with url "sign".
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.briratro.lzn.core.html.HtmlActivity;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.util.PrefsUtil;
import com.briratro.lzn.util.ToastUtil;

import java.util.Date;

/**
 * 签到回调
 */
class IndexSignListener implements Response.Listener<BaseModel>  {
    final FragmentIndex fragment;

    IndexSignListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    public void handleSign(BaseModel model) {
        // This is reset before anything else, just as IndexAuthErrorListener does on failure, so
        // another sign request can be made after this reply.
        fragment.signEnabled = true;
        ToastUtil.show(fragment.getCustomActivity(), model.getMes());
        if (model.getRet() == 0) {
            fragment.onSignSuccess();
        }
        fragment.refreshProfile();
        Date date = new Date();
        String today = fragment.dateFormat.format(date);
        PrefsUtil.put(fragment.getCustomActivity(), "today", today, "userInfo");
        Intent intent = new Intent(fragment.getCustomActivity(), HtmlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "sign");
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    @Override
    public void onResponse(BaseModel response) {
        handleSign(response);
    }
}
