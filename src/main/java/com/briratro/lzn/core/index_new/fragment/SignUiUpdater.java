/*
 * Runs on the UI handler after a sign-in succeeds. It writes the points/gold label and the streak
 * label from the SignModel into the fragment's text views. It then stores the same two strings in
 * the userInfo prefs.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.index_new.model.SignModel;

class SignUiUpdater implements Runnable {
    final SignResponseListener responseListener;
    final SignModel model;

    SignUiUpdater(SignResponseListener responseListener, SignModel model) {
        this.responseListener = responseListener;
        this.model = model;
    }

    @Override
    public void run() {
        responseListener.fragment.pointsText.setText("积分 " + model.getSignnum() + " / " + "金币 " + model.getGold());
        responseListener.fragment.signDaysText.setText("已连续签到" + model.getSignday() + "天");
        // The stored text is built the same way as the text shown; for example, signnum 10 and
        // gold 5 give "积分 10 / 金币 5".
        PrefsUtil.put(responseListener.fragment.getCustomActivity(), "points", "积分 " + model.getSignnum() + " / " + "金币 " + model.getGold(), "userInfo");
        PrefsUtil.put(responseListener.fragment.getCustomActivity(), "sign_days", "已连续签到" + model.getSignday() + "天", "userInfo");
    }
}
