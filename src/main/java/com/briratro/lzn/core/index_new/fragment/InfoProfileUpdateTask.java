/*
 * Runnable posted by InfoProfileListener that writes a profile into the FragmentInfo views and
 * then caches it. It sets the level, points and sign labels, toggles the unread badge along with
 * unreadListener, and sets the share tip from the share flag. It then saves those fields, plus
 * ispwd, city and address, into the "userInfo" preferences.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

import com.briratro.lzn.core.index_new.model.ProfileModel;
import com.briratro.lzn.util.PrefsUtil;

class InfoProfileUpdateTask implements Runnable {
    final InfoProfileListener parent;
    final ProfileModel model;

    InfoProfileUpdateTask(InfoProfileListener parent, ProfileModel model) {
        this.parent = parent;
        this.model = model;
    }

    @Override
    public void run() {
        parent.fragment.levelText.setText("Lv." + model.getGrade());
        parent.fragment.pointsText.setText("积分 " + model.getJifen() + " / 金币 " + model.getLzb());
        parent.fragment.signDaysText.setText(model.getSign());
        // For example, 5 unread shows "5" and calls showUnread, while 0 or a negative count hides
        // the badge with GONE and calls hideUnread.
        if (model.getUnreadNum() > 0) {
            parent.fragment.unreadText.setText(model.getUnreadNum()+"");
            parent.fragment.unreadText.setVisibility(View.VISIBLE);
            parent.fragment.unreadListener.showUnread();
        } else {
            parent.fragment.unreadText.setVisibility(View.GONE);
            parent.fragment.unreadListener.hideUnread();
        }
        // When the profile says the user has shared, both the tip and its dot are hidden;
        // otherwise both are shown.
        if (model.isshare() == true) {
            parent.fragment.shareTip.setShowTip(false);
            parent.fragment.shareTip.setShowDot(false);
        } else {
            parent.fragment.shareTip.setShowTip(true);
            parent.fragment.shareTip.setShowDot(true);
        }
        //存入缓存
        PrefsUtil.put(parent.fragment.getCustomActivity(), "level", "Lv." + model.getGrade(), "userInfo");
        PrefsUtil.put(parent.fragment.getCustomActivity(), "points", "积分 " + model.getJifen() + " / 金币 " + model.getLzb(), "userInfo");
        PrefsUtil.put(parent.fragment.getCustomActivity(), "sign_days", model.getSign(), "userInfo");
        PrefsUtil.put(parent.fragment.getCustomActivity(), "ispwd", model.ispwd(), "userInfo");
        PrefsUtil.put(parent.fragment.getCustomActivity(), "city", model.getCity(), "userInfo");
        PrefsUtil.put(parent.fragment.getCustomActivity(), "address", model.getAddress(), "userInfo");
        PrefsUtil.put(parent.fragment.getCustomActivity(), "isShare", model.isshare(), "userInfo");
    }
}
