package com.briratro.lzn.core.coupon;

import com.android.volley.Response;
import com.briratro.lzn.core.coupon.model.CouponDetailModel;
import com.briratro.lzn.core.model.BaseModel;

/**
 * A raw Listener: onResponse casts to BaseModel, which matches the type from
 * CouponDetailTypeToken.
 */
class CouponDetailListener implements Response.Listener {
    final CouponDetailActivity activity;

    CouponDetailListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    // region Response

    public void onDetailResponse(BaseModel<CouponDetailModel> response) {
        // The views are updated through the activity handler and are not touched in this callback.
        // 异步更新UI
        activity.handler.post(new CouponDetailUpdater(this, response.getData()));
    }

    @Override
    public void onResponse(Object response) {
        onDetailResponse((BaseModel) response);
    }

    // endregion
}
