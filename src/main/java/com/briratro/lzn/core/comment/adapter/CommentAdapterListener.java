package com.briratro.lzn.core.comment.adapter;

/**
 * Host of a show-off post's comment list; set through CommentAdapter.setListener.
 */
public interface CommentAdapterListener extends AdapterCallback {
}
