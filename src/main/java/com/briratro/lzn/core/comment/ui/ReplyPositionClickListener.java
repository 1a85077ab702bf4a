/*
 * Tap handler for a child of a collapsed reply list, where the expand bar at index 3 offsets later
 * children. It converts the child index back to a reply index and passes that reply's id, author
 * nick and text to the ReplySelectListener. A tap on the bar position reports nothing.
 */
package com.briratro.lzn.core.comment.ui;

import android.view.View;

import com.briratro.lzn.core.comment.model.ReplyModel;
import com.briratro.lzn.core.comment.ReplySelectListener;

import java.util.List;

class ReplyPositionClickListener implements View.OnClickListener {
	private final CommentLinearLayout layout;
	private final ReplySelectListener replySelectListener;
	private final List replies;
	private final int position;
	ReplyPositionClickListener(CommentLinearLayout layout, int position, ReplySelectListener listener, List replies) {
		this.layout = layout;
		this.position = position;
		this.replySelectListener = listener;
		this.replies = replies;
	}
	@Override
	public void onClick(View v) {
		// 第3个子View是"展开"条，其后的子View下标比回复下标大1
		if (position != 3){
			if (position < 3){
				replySelectListener.onReplySelected(((ReplyModel)replies.get(position)).getId(), ((ReplyModel) replies.get(position)).getUserNick(), ((ReplyModel) replies.get(position)).getText());
			}else{
				// Example with 7 replies: child 4 is reply 3 and child 7 is reply 6.
				replySelectListener.onReplySelected(((ReplyModel)replies.get(position - 1)).getId(), ((ReplyModel) replies.get(position - 1)).getUserNick(), ((ReplyModel) replies.get(position - 1)).getText());
			}
		}
	}
}
