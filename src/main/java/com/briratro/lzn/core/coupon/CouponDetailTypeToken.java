/*
 * Subclasses Gson's TypeToken so getType keeps the full BaseModel<CouponDetailModel> generic type
 * for parsing the detail reply.
 */
package com.briratro.lzn.core.coupon;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.coupon.model.CouponDetailModel;
import com.briratro.lzn.core.model.BaseModel;

class CouponDetailTypeToken extends TypeToken<BaseModel<CouponDetailModel>> {
    final CouponDetailActivity activity;

    CouponDetailTypeToken(CouponDetailActivity activity) {
        this.activity = activity;
    }
}
