/*
 * Runnable that reloads every FragmentIndex section in one pass: banners, campaigns, toutiao, top
 * pick, the pick list and, when logged in, user data. The requestFinished gate makes a run do
 * nothing while an earlier reload is unfinished.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.stack.UserPrefs;

class DelayedReloadTask implements Runnable {

    DelayedReloadTask(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    final FragmentIndex fragment;

    public void run() {
        fragment.isRefreshing = true;
        if (fragment.requestFinished) {
            fragment.requestFinished = false;
            fragment.loadBanners();
            fragment.loadCampaigns();
            fragment.loadToutiao();
            fragment.loadTopPick();
            // A non-empty pick list pages back from backId, and an empty one starts from id 0.
            if (fragment.pickList.size() >= 1) {
                fragment.loadPickList(fragment.backId, "", "back");
            } else {
                fragment.loadPickList(0, "", "back");
            }
            if (UserPrefs.isLogin(fragment.getCustomActivity())) {
                fragment.loadUserData();
            }
        }
    }
}
