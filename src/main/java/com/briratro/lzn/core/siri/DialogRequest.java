package com.briratro.lzn.core.siri;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.siri.model.MySiriItem;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;

/**
 * GET of one page of the chat; the cursor and direction are in the URL.
 */
class DialogRequest extends GsonRequest<BaseListModel<MySiriItem>> {

	final SiriActivity activity;

	DialogRequest(SiriActivity activity, int method, String url, Type type, Listener<BaseListModel<MySiriItem>> listener, ErrorListener errorListener) {
		super(method, url, type, listener, errorListener);
		this.activity = activity;
	}
}
