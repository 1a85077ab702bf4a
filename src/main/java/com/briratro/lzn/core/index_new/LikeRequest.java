/*
 * Volley request that sends an item id as its only form parameter, id, and parses the reply
 * through Gson into a BaseModel of String, with StringTypeToken2 supplying the matching Type.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class LikeRequest extends GsonRequest<BaseModel<String>> {
	final SunListDetailActivity activity;
	final String id;
	LikeRequest(SunListDetailActivity activity, int method, String url, Type clazz,
			Listener<BaseModel<String>> listener, ErrorListener errorListener, String id) {
		super(method, url, clazz, listener, errorListener);
		this.activity = activity;
		this.id = id;
	}

	@Override
	protected Map<String, String> getParams() {
		return new ApiParams().with("id", id);
	}
}
