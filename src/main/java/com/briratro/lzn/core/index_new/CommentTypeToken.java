/*
 * Gson TypeToken subclass whose getType yields BaseModel of CommentModel, the response type that
 * PostCommentRequest declares.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseModel;

class CommentTypeToken extends TypeToken<BaseModel<CommentModel>> {
	
	final SunListDetailActivity activity;
	CommentTypeToken(SunListDetailActivity activity) {
		super();
		this.activity = activity;
	}
}
