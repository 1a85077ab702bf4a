/*
 * Captures BaseListModel<CouponModel> as a runtime Type so Gson can parse coupon list replies with
 * typed CouponModel items.
 */
package com.briratro.lzn.core.personInfo;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.model.CouponModel;

class CouponTypeToken extends TypeToken<BaseListModel<CouponModel>> {
    final CouponActivity activity;

    CouponTypeToken(CouponActivity couponActivity) {
        super();
        this.activity = couponActivity;
    }
}
