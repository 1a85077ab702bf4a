/*
 * Caches the child views of one comment row so CommentAdapter can rebind a recycled row without
 * repeating findViewById lookups.
 */
package com.briratro.lzn.core.comment.adapter;

import android.widget.TextView;

import com.briratro.lzn.core.comment.ui.CommentLinearLayout;
import com.briratro.lzn.core.index_new.ui.CircleImageView;

class CommentViewHolder {
	CircleImageView avatar;
	TextView userName;
	TextView time;
	TextView floor;
	TextView content;
	CommentLinearLayout replies;
}
