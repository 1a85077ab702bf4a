package com.briratro.lzn.core.coupon;

import com.android.volley.Response;
import com.briratro.lzn.core.coupon.model.CouponDialogModel;
import com.briratro.lzn.core.model.BaseModel;

/**
 * A raw Listener: onResponse casts to BaseModel, which matches the type from
 * CouponDialogTypeToken.
 */
class CouponReceiveListener implements Response.Listener {
    final CouponDetailActivity activity;

    CouponReceiveListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    // region Responses

    public void onDialogResponse(BaseModel<CouponDialogModel> response) {
        // UI work is posted to the activity handler and is not done in this callback.
        // 异步UI更新
        activity.handler.post(new CouponDialogRunnable(this, response.getData()));
    }

    @Override
    public void onResponse(Object response) {
        onDialogResponse((BaseModel) response);
    }

    // endregion
}
