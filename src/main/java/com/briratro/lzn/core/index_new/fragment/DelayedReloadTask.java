package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.stack.UserPrefs;

class DelayedReloadTask implements Runnable {

    DelayedReloadTask(FragmentIndex fragmentindex) {
        nd = fragmentindex;
    }

    final FragmentIndex nd;

    public void run() {
        nd.isRefreshing = true;
        // requestFinished stops overlapping reloads. It is cleared here and set again by the
        // response and error listeners.
        if (nd.requestFinished) {
            nd.requestFinished = false;
            nd.loadBanners();
            nd.loadCampaigns();
            nd.loadToutiao();
            nd.loadTopPick();
            // With rows present, reloading from backId fetches the back side. An empty list starts
            // from 0.
            if (nd.pickList.size() >= 1) {
                nd.loadPickList(nd.backId, "", "back");
            } else {
                nd.loadPickList(0, "", "back");
            }
            if (UserPrefs.isLogin(nd.getCustomActivity())) {
                nd.loadUserData();
            }
        }
    }
}
