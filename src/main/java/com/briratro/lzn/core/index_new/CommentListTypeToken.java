/*
 * Captures BaseListModel of CommentModel through Gson's TypeToken, so its getType supplies the
 * Type argument for CommentListRequest.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseListModel;

class CommentListTypeToken extends
		TypeToken<BaseListModel<CommentModel>> {

	final SunListDetailActivity activity;

	CommentListTypeToken(SunListDetailActivity activity) {
		super();
		this.activity = activity;
	}
}
