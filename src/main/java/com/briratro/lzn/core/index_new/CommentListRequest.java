/*
 * Volley request for a page of comments, parsed by Gson into a BaseListModel of CommentModel
 * through the Type it is given; CommentListTypeToken supplies a Type that matches.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class CommentListRequest extends GsonRequest<BaseListModel<CommentModel>> {
	final SunListDetailActivity activity;
	final String id;
	final String productId;
	final String way;

	CommentListRequest(SunListDetailActivity activity, int method, String url,
			Type clazz, Listener<BaseListModel<CommentModel>> listener,
			ErrorListener errorListener, String id, String productId, String way) {
		super(method, url, clazz, listener, errorListener);
		this.activity = activity;
		this.id = id;
		this.productId = productId;
		this.way = way;
	}

	@Override
	protected Map<String, String> getParams() {
		// The id, productid and way form parameters come from final fields set at construction, so
		// asking for different values needs a new request.
		return new ApiParams().with("id", id)
				.with("productid", productId).with("way", way);
	}
}
