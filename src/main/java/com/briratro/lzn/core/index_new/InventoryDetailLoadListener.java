/*
 * Fills InventoryDetailActivity from a loaded inventory detail. On ret 0 it sets the title, header
 * image, view count and content, appends the shaidan entries to the list's items, and stores the
 * share link, image, title and content. It then makes the list visible. Any other ret only toasts
 * the server message. The loading dialog is dismissed first in both cases.
 */
package com.briratro.lzn.core.index_new;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.index_new.model.InventoryDetailModel;
import com.briratro.lzn.core.model.BaseModel;

class InventoryDetailLoadListener implements Response.Listener<BaseModel<InventoryDetailModel>> {

    final InventoryDetailActivity activity;

    InventoryDetailLoadListener(InventoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<InventoryDetailModel> response) {
        activity.loadingDialog.dismiss();
        if (response.getRet() == 0) {
            InventoryDetailModel inventoryDetailModel = response.getData();
            if (!TextUtils.isEmpty(inventoryDetailModel.getTitle1())) {
                activity.titleTextView.setText(inventoryDetailModel.getTitle1());
            }
            if (!TextUtils.isEmpty(inventoryDetailModel.getTitle2())) {
                // Title2 is appended after title1, e.g. "Top" and " 10" give "Top 10". If title1
                // is empty, the text already in the view is kept and extended.
                activity.titleTextView.append(inventoryDetailModel.getTitle2());
            }
            activity.headerImage.setImageUrl(inventoryDetailModel.getImg(), activity.imageLoader);
            activity.browseTextView.setText(inventoryDetailModel.getRead() + "人浏览");
            activity.contentTextView.setText(inventoryDetailModel.getContent());
            // addAll appends, so a second successful response adds its entries after the earlier
            // ones.
            activity.items.addAll(inventoryDetailModel.getShaidan());
            activity.adapter.notifyDataSetChanged();
            activity.appUrl = inventoryDetailModel.getSharelink();
            activity.shareImageUrl = inventoryDetailModel.getImg();
            activity.shareTitle = (TextUtils.isEmpty(inventoryDetailModel.getTitle1()) ? "" : inventoryDetailModel.getTitle1())
                    + (TextUtils.isEmpty(inventoryDetailModel.getTitle2()) ? "" : inventoryDetailModel.getTitle2());
            activity.shareContent = inventoryDetailModel.getContent();
            activity.listView.setVisibility(View.VISIBLE);
        } else {
            ToastUtil2.show(activity, response.getMes());
        }
    }

}
