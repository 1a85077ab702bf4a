/*
 * Handles the goods detail reply by copying the GoodsModel fields into GoodsActivity's state and
 * views. The loading view stops first. A reply with ret 0 but no data closes the activity, and a
 * reply with data fills the title, prices, mall, discount and range. It then sets the lowest-price
 * and remind indicators and builds the shop price list.
 */
package com.briratro.lzn.core.goods;

import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.goods.adapter.ShopAdapter;
import com.briratro.lzn.core.goods.model.GoodsModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.R;

class GoodsResponseListener implements Response.Listener<BaseModel<GoodsModel>> {
    final GoodsActivity activity;

    GoodsResponseListener(GoodsActivity goodsActivity)
    {
        
        activity = goodsActivity;
    }

    public void handleResponse(BaseModel<GoodsModel> response) {
    	// Loading stops for every reply, including a failed one, so the spinner never stays up.
    	activity.loadingView.stopLoading();
        // A nonzero ret does nothing else here; no toast is shown and the views keep their
        // previous contents.
        if(response.getRet() == 0){
        	// Success without data closes the screen.
        	if (null == response.getData()) {
				activity.finish();
			} else {
				activity.goodsModel = response.getData();
				// url and title are copied into the activity for later use, apart from the text
				// views.
				activity.url = activity.goodsModel.getUrl();
				activity.title = activity.goodsModel.getTitle();
				activity.goodsImage.setImageUrl(activity.goodsModel.getImg(), activity.imageLoader);
				activity.titleText.setText(activity.goodsModel.getTitle());
				// The price is prefixed with the yen sign; for example, "99" is shown as "¥99".
				activity.priceText.setText("¥"+activity.goodsModel.getPrice());
				activity.mallNameText.setText(activity.goodsModel.getMallname());
				activity.discountText.setText(activity.goodsModel.getDiscount());
				activity.oldPriceText.setText(activity.goodsModel.getPriceOld());
				activity.rangeText.setText(activity.goodsModel.getRange());
				activity.isRemind = activity.goodsModel.isRemind();
				// The lowest-price marker is only ever made visible here, never hidden.
				if (activity.goodsModel.isLowest()) {
					activity.lowestView.setVisibility(View.VISIBLE);
				}
				// When isRemind is false, the remind text and icon switch to the had_noti_low
				// string and the ic_tixing_s drawable.
				if (!activity.isRemind) {
					activity.remindText.setText(activity.getResources().getText(R.string.had_noti_low));
					activity.remindIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_tixing_s));
				}
				// With no mall prices, the shop label and divider are hidden. Otherwise the
				// adapter is set first and updateShopListHeight runs after it.
				if (null == activity.goodsModel.getMallprice()) {
					activity.shopLabel.setVisibility(View.GONE);
					activity.shopDivider.setVisibility(View.GONE);
				} else {
					activity.shopAdapter = new ShopAdapter(activity, activity.goodsModel.getMallprice(), activity.imageLoader);
					activity.shopListView.setAdapter(activity.shopAdapter);
					activity.updateShopListHeight();
				}
			}
        }
    }

    @Override
    public void onResponse(BaseModel<GoodsModel> response)
    {
        handleResponse(response);
    }
}
