/*
 * Holds the number, text and container views of one reply row for reuse.
 */
package com.briratro.lzn.core.comment.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class ReplyViewHolder {
	TextView num;
	TextView content;
	RelativeLayout layout;
}
