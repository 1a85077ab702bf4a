/*
 * Receives the id, author nick and text of a tapped reply row.
 */
package com.briratro.lzn.core.comment;

public interface ReplySelectListener {
	void onReplySelected(int commentId, String userNick,String text);
}
