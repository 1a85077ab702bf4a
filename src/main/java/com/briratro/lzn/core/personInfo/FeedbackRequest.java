/*
 * Sends the user's feedback text to the server as an API request whose response is parsed into
 * BaseModel.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.ApiRequest;

import java.util.Map;

/**
 * 反馈请求。
 * 
 */
class FeedbackRequest extends ApiRequest<BaseModel> {
	final FeedbackActivity activity;
	final String content;

	FeedbackRequest(FeedbackActivity activity, int method, String url,
			Class<BaseModel> clazz, Response.Listener<BaseModel> listener,
			Response.ErrorListener errorListener, String content) {
		super(method, url, clazz, listener, errorListener);
		this.activity = activity;
		this.content = content;
	}

	@Override
	protected Map<String, String> getParams() {
		// Volley reads getParams when it builds a POST or PUT body, so the feedback text is sent
		// under the form key con only with those methods.
		return new ApiParams().with("con", content);
	}
}
