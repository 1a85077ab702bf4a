/*
 * A Gson TypeToken subclass whose getType keeps the BaseListModel<CouponSimpleModel> generic type
 * for parsing list replies.
 */
package com.briratro.lzn.core.coupon;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.coupon.model.CouponSimpleModel;
import com.briratro.lzn.core.model.BaseListModel;

class CouponListTypeToken extends TypeToken<BaseListModel<CouponSimpleModel>> {
    final CouponGetActivity activity;

    CouponListTypeToken(CouponGetActivity activity) {
        this.activity = activity;
    }
}
