/*
 * Turns a banner reply into FragmentIndex state. A non-zero ret or null data hides the banner
 * area. Otherwise the list is stored on the fragment and the views are refreshed, and the
 * indicator and auto-scroll are set by how many banners arrived.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.BannerModel;
import com.briratro.lzn.core.model.BaseListModel;

import java.util.List;

/**
 * Banner 成功监听回调
 */
class IndexBannerListener implements Response.Listener<BaseListModel<BannerModel>> {
    final FragmentIndex fragment;

    IndexBannerListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    public void handleBanners(BaseListModel<BannerModel> model) {
        if (model.getRet() == 0) {
            List<BannerModel> banners = model.getData();
            if (banners == null) {
                fragment.bannerLayout.setVisibility(View.GONE);
            } else {
                fragment.banners = banners;
                fragment.updateBanners();
                fragment.bannerLayout.setVisibility(View.VISIBLE);
                // A single banner gets no indicator and no auto-scroll, and is marked as the only
                // one. Two or more show the indicator, and an empty list also takes the else
                // branch.
                if (banners.size() == 1) {
                    fragment.bannerIndicator.setVisibility(View.GONE);
                    fragment.bannerView.stopAutoScroll();
                    fragment.bannerView.setIsOnlyOne(true);
                } else {
                    fragment.bannerIndicator.setVisibility(View.VISIBLE);
                    fragment.bannerView.setIsOnlyOne(false);
                }
            }
        } else {
            fragment.bannerLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onResponse(BaseListModel<BannerModel> response) {
        handleBanners(response);
    }
}
