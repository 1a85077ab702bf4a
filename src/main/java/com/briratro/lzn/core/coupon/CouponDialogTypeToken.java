/*
 * Captures the full BaseModel<CouponDialogModel> type through a Gson TypeToken subclass so the
 * claim reply parses into the generic model.
 */
package com.briratro.lzn.core.coupon;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.coupon.model.CouponDialogModel;
import com.briratro.lzn.core.model.BaseModel;

class CouponDialogTypeToken extends TypeToken<BaseModel<CouponDialogModel>> {
    final CouponDetailActivity activity;

    CouponDialogTypeToken(CouponDetailActivity activity) {
        this.activity = activity;
    }
}
