/*
 * Gson type token: subclassing TypeToken captures the generic type BaseModel<CommentModel> at
 * runtime, which a plain class literal cannot express.
 */
package com.briratro.lzn.core.index_new;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseModel;

class CommentResponseType extends TypeToken<BaseModel<CommentModel>> {

    final DetailActivity activity;

    CommentResponseType(DetailActivity activity) {
        this.activity = activity;
    }
}
