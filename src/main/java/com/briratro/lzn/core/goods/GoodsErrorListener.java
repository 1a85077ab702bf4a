/*
 * Volley response listener that shows a toast with the server message whenever a BaseModel reply
 * has a nonzero ret.
 */
package com.briratro.lzn.core.goods;

import com.android.volley.Response;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.model.BaseModel;

class GoodsErrorListener implements Response.Listener<BaseModel> {
	final GoodsActivity activity;

	GoodsErrorListener(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	public void handleError(BaseModel response) {
		// ret 0 counts as success and shows nothing; any other value shows getMes() as a toast.
		if (response.getRet() != 0) {
			ToastUtil.showToast(activity, response.getMes());
		}
	}

	@Override
	public void onResponse(BaseModel response) {
		handleError(response);
	}
}
