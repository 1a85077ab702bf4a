/*
 * Volley POST request for one page of comments, parsed by GsonRequest into the type the caller
 * passes, which is CommentListTypeToken's type. getParams sends the anchor comment id, the product
 * id and the way as the form fields id, productid and way.
 */
package com.briratro.lzn.core.comment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class CommentListRequest extends GsonRequest<BaseListModel<CommentModel>> {

    final CommentActivity activity;

    final String commentId;

    final String productId;

    final String way;

    CommentListRequest(CommentActivity activity, int method, String url, Type tp, Listener listener, ErrorListener errListener, String commentId, String productId, String way) {
        super(method, url, tp, listener, errListener);
        this.activity = activity;
        this.commentId = commentId;
        this.productId = productId;
        this.way = way;
    }

    @Override
    protected Map<String, String> getParams() {
        // Values are sent exactly as given, including "0" and the empty way used by the first
        // load.
        return new ApiParams().with("id", commentId).with("productid", productId).with("way", way);
    }

}
