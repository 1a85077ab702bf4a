/*
 * Volley request that posts a comment and parses the reply through Gson into a BaseModel of
 * CommentModel, with CommentTypeToken supplying the matching Type.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class PostCommentRequest extends GsonRequest<BaseModel<CommentModel>> {

	final SunListDetailActivity activity;
	final String productId;
	final String reviewId;
	final String text;

	PostCommentRequest(SunListDetailActivity activity, int method, String url,
			Type clazz, Listener<BaseModel<CommentModel>> listener,
			ErrorListener errorListener, String productId, String reviewId,
			String text) {
		super(method, url, clazz, listener, errorListener);
		this.activity = activity;
		this.productId = productId;
		this.reviewId = reviewId;
		this.text = text;
	}

	@Override
	protected Map<String, String> getParams() {
		// Concatenating with an empty string turns a null productId into the text null, while
		// reviewid and text pass through unchanged.
		return new ApiParams().with("productid",
				"" + productId).with("reviewid", reviewId).with("text", text);
	}

}
