/*
 * Action run when the reply option of an OptionDialog is tapped.
 */
package com.briratro.lzn.core.comment.ui;

public interface ReplyCallback {
	void onReply();
}
