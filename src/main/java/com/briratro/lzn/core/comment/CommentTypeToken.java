/*
 * Gson TypeToken subclass that keeps the generic type BaseModel<CommentModel>, so postComment can
 * tell GsonRequest what to parse.
 */
package com.briratro.lzn.core.comment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseModel;

class CommentTypeToken extends TypeToken<BaseModel<CommentModel>> {

    final CommentActivity activity;

    CommentTypeToken(CommentActivity activity) {
        super();
        this.activity = activity;
    }
}
