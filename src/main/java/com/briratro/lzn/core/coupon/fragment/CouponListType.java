/*
 * Gson TypeToken whose getType() gives the generic BaseListModel<CouponModel> type passed to
 * CouponListRequest for parsing.
 */
package com.briratro.lzn.core.coupon.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.model.CouponModel;

class CouponListType extends TypeToken<BaseListModel<CouponModel>>{

final MyCouponBaseFragment fragment;
	
	CouponListType(MyCouponBaseFragment fragment){
		this.fragment = fragment;
	}
}
