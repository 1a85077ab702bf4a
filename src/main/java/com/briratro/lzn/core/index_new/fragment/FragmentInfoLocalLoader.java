/*
 * Fills the level, points and sign-days labels of a FragmentInfo from values cached in the
 * "userInfo" preferences. If a value is missing, level and sign days fall back to string resources
 * and points falls back to an empty string.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.R;
import com.briratro.lzn.util.PrefsUtil;

class FragmentInfoLocalLoader implements Runnable {
    final FragmentInfo fragment;
    FragmentInfoLocalLoader(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.levelText.setText(PrefsUtil.getString(fragment.getCustomActivity(),
                "level", fragment.getString(R.string.defalt_level), "userInfo"));
        fragment.pointsText.setText(PrefsUtil.getString(fragment.getCustomActivity(),
                "points", "",  "userInfo"));
        fragment.signDaysText.setText(PrefsUtil.getString(fragment.getCustomActivity(),
                "sign_days", fragment.getString(R.string.sign_no_every),"userInfo"));
    }
}
