package com.briratro.lzn.core.comment.adapter;

/**
 * Host of CommentActivity's comment list; set through CommentAdapter.setCommentReplyListener.
 */
public interface CommentReplyListener extends AdapterCallback {
}
