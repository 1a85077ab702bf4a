/*
 * Volley request for one target id. GsonRequest parses the reply into a BaseModel of String and
 * passes the result, or the error, to the given listeners.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class SunInfoRequest extends GsonRequest<BaseModel<String>> {
	
	final SunListFragment fragment;
	final String targetId;

	SunInfoRequest(SunListFragment fragment, int method, String url,
			Type classType, Listener<BaseModel<String>> listener,
			ErrorListener errorListener, String targetId) {
		super(method, url, classType, listener, errorListener);
		this.fragment = fragment;
		this.targetId = targetId;
	}

	@Override
	protected Map<String, String> getParams() {
		// Only the "id" field is sent. Unlike the list requests, there is no "way" parameter, and
		// targetId is already a String.
		return new ApiParams().with("id", targetId);
	}
}
