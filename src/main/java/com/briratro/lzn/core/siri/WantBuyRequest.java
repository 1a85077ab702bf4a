/*
 * Sends a want-buy key to the server as a SiriActivity request. The reply is parsed as
 * BaseListModel<MySiriItem> through the given type, and the result goes to the listeners.
 */
package com.briratro.lzn.core.siri;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.siri.model.MySiriItem;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * POST of what the user wants to buy; the reply holds the secretary's answer rows.
 */
class WantBuyRequest extends GsonRequest<BaseListModel<MySiriItem>> {

	final SiriActivity activity;
	final String key;

	WantBuyRequest(SiriActivity activity, int method, String url, Type type, Listener<BaseListModel<MySiriItem>> listener, ErrorListener errorListener, String key) {
		super(method, url, type, listener, errorListener);
		this.activity = activity;
		this.key = key;
	}

	/**
	 * Volley encodes this map as the form body of POST and PUT requests. A GET does not send it.
	 */
	@Override
	protected Map<String, String> getParams() {
		// The user's key is sent under the name key.
		return new ApiParams().with("key", key);
	}
}
