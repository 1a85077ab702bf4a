/*
 * Volley request that posts a comment or a reply and parses the JSON answer with Gson into a
 * BaseModel wrapping a CommentModel. The constructor forwards the Volley arguments to GsonRequest
 * and keeps the three form values that getParams sends later.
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

class CommentPostRequest extends GsonRequest<BaseModel<CommentModel>> {

    final DetailActivity activity;
    final String productId;
    final String reviewId;
    final String text;

    CommentPostRequest(
            DetailActivity activity,
            int method,
            String url,
            Type type,
            Listener<BaseModel<CommentModel>> listener,
            ErrorListener errorListener,
            String productId,
            String reviewId,
            String text) {
        super(method, url, type, listener, errorListener);
        this.activity = activity;
        this.productId = productId;
        this.reviewId = reviewId;
        this.text = text;
    }

    @Override
    protected Map<String, String> getParams() {
        return new ApiParams()
                .with("productid", productId + "")
                .with("reviewid", reviewId)
                .with("text", text);
    }
}
