/*
 * Gson TypeToken subclass capturing BaseListModel<CommentModel>, so getType() keeps the element
 * class for parsing the list request.
 */
package com.briratro.lzn.core.comment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseListModel;

class CommentListTypeToken extends TypeToken<BaseListModel<CommentModel>> {

    final CommentActivity activity;

    CommentListTypeToken(CommentActivity activity) {
        super();
        this.activity = activity;
    }
}
