/*
 * Success listener for the campaign request on FragmentIndex. When ret is 0 and data is present,
 * each of the three image slots is filled from the matching list index if that entry has a
 * non-empty image URL. The entry's zhuanti URL is then stored in the matching campaignUrl field.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.CampaignModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

import java.util.List;

/**
 * Campaign 成功监听回调
 */
class IndexCampaignListener implements Response.Listener<BaseListModel<CampaignModel>>  {
    /**
     * Fills three fixed campaign slots from data indexes 0, 1 and 2; a slot with no entry stays as it
     * was.
     */
    final FragmentIndex fragment;

    IndexCampaignListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    public void handleCampaigns(BaseListModel<CampaignModel> model) {
        if (model.getRet() == 0 && model.getData() != null) {
            List<CampaignModel> campaigns = model.getData();
            // The size check runs first, so a short list never reaches a missing index; for
            // example, a two-entry list fills slots one and two and skips the third.
            if (campaigns.size() > 0 && !TextUtils.isEmpty(campaigns.get(0).getImgUrl())) {
                // The first two slots get a half scale and the same placeholder image for both
                // loading and error, then load through loadUrl with the fragment's shared image
                // loader.
                fragment.campaignImage1.setScale(0.5f);
                fragment.campaignImage1.setDefaultImageResId(R.drawable.home_entry_preload);
                fragment.campaignImage1.setErrorImageResId(R.drawable.home_entry_preload);
                fragment.campaignImage1.loadUrl(campaigns.get(0).getImgUrl(), fragment.imageLoader);
                fragment.campaignUrl1 = campaigns.get(0).getZhuanTiUrl();
                fragment.campaignImage1.setVisibility(View.VISIBLE);
            }
            if (campaigns.size() > 1 && !TextUtils.isEmpty(campaigns.get(1).getImgUrl())) {
                fragment.campaignImage2.setScale(0.5f);
                fragment.campaignImage2.setDefaultImageResId(R.drawable.home_entry_preload);
                fragment.campaignImage2.setErrorImageResId(R.drawable.home_entry_preload);
                fragment.campaignImage2.loadUrl(campaigns.get(1).getImgUrl(), fragment.imageLoader);
                fragment.campaignUrl2 = campaigns.get(1).getZhuanTiUrl();
                fragment.campaignImage2.setVisibility(View.VISIBLE);
            }
            if (campaigns.size() > 2 && !TextUtils.isEmpty(campaigns.get(2).getImgUrl())) {
                // The third slot sets neither a scale nor placeholders, only the URL with the
                // shared image loader.
                fragment.campaignImage3.setImageUrl(campaigns.get(2).getImgUrl(), fragment.imageLoader);
                fragment.campaignUrl3 = campaigns.get(2).getZhuanTiUrl();
                fragment.campaignImage3.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResponse(BaseListModel<CampaignModel> response) {
        handleCampaigns(response);
    }
}
