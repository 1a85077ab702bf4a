/*
 * Empty marker type under which CommentAdapter stores its listeners.
 */
package com.briratro.lzn.core.comment.adapter;

public interface AdapterCallback {
}
