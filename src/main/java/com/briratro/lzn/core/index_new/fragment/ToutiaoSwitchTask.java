package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.core.index_new.model.ToutiaoModel;

import java.util.List;

/**
 * Rotates toutiaoView through the given list, one entry every 5 seconds.
 */
class ToutiaoSwitchTask implements Runnable {
    final FragmentIndex nd;
    final List pageColorList;

    ToutiaoSwitchTask(FragmentIndex fragmentindex, List list) {
        nd = fragmentindex;
        pageColorList = list;
    }

    public void run() {
        try {
            nd.toutiaoCount = 1 + nd.toutiaoCount;
            // The index wraps by modulo: with 3 entries, counts 1, 2, 3, 4 give 1, 2, 0, 1. An
            // empty list throws here, and the task is then not posted again.
            nd.toutiaoIndex = nd.toutiaoCount % pageColorList.size();
            // Reposted before the view is touched, so a failure while setting the view still keeps
            // the rotation going.
            nd.mHandler.postDelayed(this, 5000L);
            nd.toutiaoView.setLabel(((ToutiaoModel) pageColorList.get(nd.toutiaoIndex)).getLabel());
            nd.toutiaoView.setText(((ToutiaoModel) pageColorList.get(nd.toutiaoIndex)).getTitle());
            nd.toutiaoView.setUrl(((ToutiaoModel) pageColorList.get(nd.toutiaoIndex)).getUrl());
            nd.toutiaoView.resetAnimations();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
