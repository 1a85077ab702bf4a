/*
 * Volley request for the users who liked a product, sending productid as its only form parameter
 * and parsing the reply into a BaseListModel of WhoLikeModel.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.index_new.model.WhoLikeModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class WhoLikeRequest extends GsonRequest<BaseListModel<WhoLikeModel>> {
	final SunListDetailActivity activity;
	final String productId;
	/**
	 * WhoLikeTypeToken supplies a Type that matches this request's declared response type.
	 */
	WhoLikeRequest(SunListDetailActivity activity, int method, String url, Type clazz,
			Listener<BaseListModel<WhoLikeModel>> listener,
			ErrorListener errorListener, String productId) {
		super(method, url, clazz, listener, errorListener);
		this.activity = activity;
		this.productId = productId;
	}

	@Override
	protected Map<String, String> getParams() {
		return new ApiParams().with("productid", productId);
	}
}
