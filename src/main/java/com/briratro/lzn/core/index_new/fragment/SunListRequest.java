/*
 * Volley request for one page of sun list items. GsonRequest parses the reply into a BaseListModel
 * of SunListModel and hands the result, or the error, to the given listeners.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.index_new.model.SunListModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class SunListRequest extends GsonRequest<BaseListModel<SunListModel>> {
	
	final SunListFragment fragment;
	final int sunId;
	final String way;

	SunListRequest(SunListFragment fragment, int method, String url,
			Type classType, Listener<BaseListModel<SunListModel>> listener,
			ErrorListener errorListener, int sunId, String way) {
		super(method, url, classType, listener, errorListener);
		this.fragment = fragment;
		this.sunId = sunId;
		this.way = way;
	}

	@Override
	protected Map<String, String> getParams() {
		// sunId and way are sent as the "id" and "way" form fields. The int sunId becomes text by
		// concatenation, so 12 is sent as "12".
		return new ApiParams().with("id", "" + sunId).with("way", way);
	}
}
