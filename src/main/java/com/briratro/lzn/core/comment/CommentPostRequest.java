/*
 * Volley POST request that submits a comment or reply with the form fields productid, reviewid and
 * text, parsed into BaseModel<CommentModel> by GsonRequest.
 */
package com.briratro.lzn.core.comment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.briratro.lzn.core.comment.model.CommentModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.ApiParams;
import com.briratro.lzn.volley.GsonRequest;

import java.lang.reflect.Type;
import java.util.Map;

class CommentPostRequest extends GsonRequest<BaseModel<CommentModel>> {

    final CommentActivity activity;

    final String productId;

    final String reviewId;

    final String text;

    CommentPostRequest(CommentActivity activity, int method, String url, Type tp, Listener listener, ErrorListener errListener, String productId, String parentId, String text) {
        super(method, url, tp, listener, errListener);
        this.activity = activity;
        this.productId = productId;
        // The constructor's parentId becomes reviewId: "0" for a new comment, otherwise the value
        // the reply listener passed, either a comment id or a list position.
        this.reviewId = parentId;
        this.text = text;
    }

    @Override
    protected Map<String, String> getParams() {
        return new ApiParams().with("productid", productId + "").with("reviewid", reviewId).
                with("text", text);
    }

}
