/*
 * Runnable that rotates the toutiao view through a list every 5 seconds by reposting itself on the
 * fragment's mHandler. Each run advances the shared toutiaoCount.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.index_new.model.ToutiaoModel;

import java.util.List;

class ToutiaoSwitchTask implements Runnable {
    final FragmentIndex fragment;
    final List toutiaoList;

    ToutiaoSwitchTask(FragmentIndex fragment, List list) {
        this.fragment = fragment;
        toutiaoList = list;
    }

    public void run() {
        try {
            fragment.toutiaoCount = 1 + fragment.toutiaoCount;
            // The count wraps by list size: with 3 items and a count of 0, successive runs give
            // indexes 1, 2, 0 and 1. An empty list throws here, before the repost, and the catch
            // ends the rotation.
            fragment.toutiaoIndex = fragment.toutiaoCount % toutiaoList.size();
            fragment.mHandler.postDelayed(this, 5000L);
            fragment.toutiaoView.setLabel(((ToutiaoModel) toutiaoList.get(fragment.toutiaoIndex)).getLabel());
            fragment.toutiaoView.setText(((ToutiaoModel) toutiaoList.get(fragment.toutiaoIndex)).getTitle());
            fragment.toutiaoView.setUrl(((ToutiaoModel) toutiaoList.get(fragment.toutiaoIndex)).getUrl());
            fragment.toutiaoView.resetAnimations();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
