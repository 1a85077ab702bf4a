/*
 * Tap handler for a reply row in an uncollapsed list, where the child index equals the reply
 * index. It reads the reply at its fixed position and passes that reply's id, author nick and text
 * to the ReplySelectListener.
 */
package com.briratro.lzn.core.comment.ui;

import android.view.View;

import com.briratro.lzn.core.comment.model.ReplyModel;
import com.briratro.lzn.core.comment.ReplySelectListener;

import java.util.List;

class ReplyItemClickListener implements View.OnClickListener {
	private final CommentLinearLayout layout;
	private final ReplySelectListener replySelectListener;
	private final List replies;
	private final int position;
	ReplyItemClickListener(CommentLinearLayout layout, ReplySelectListener listener, List replies, int position) {
		this.layout = layout;
		this.replySelectListener = listener;
		this.replies = replies;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The list is raw, so the element is cast to ReplyModel for each of the three fields.
		replySelectListener.onReplySelected(((ReplyModel)replies.get(position)).getId(), ((ReplyModel)replies.get(position)).getUserNick(), ((ReplyModel)replies.get(position)).getText());
	}
}
