/*
 * Volley API request for the detail-info screen whose response is decoded into BaseModel; it adds
 * no parameters or headers and passes method, URL and listeners straight to ApiRequest.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiRequest;

class DetailInfoRequest extends ApiRequest<BaseModel> {

	final DetailInfoActivity activity;

	DetailInfoRequest(DetailInfoActivity activity, int method, String url,
			Class<BaseModel> clazz, Response.Listener<BaseModel> listener,
			Response.ErrorListener errorListener) {
		super(method, url, clazz, listener, errorListener);
		this.activity = activity;
	}

}
