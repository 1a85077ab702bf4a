/*
 * Holds the copy and reply callbacks of an OptionDialog and runs them when its option rows are
 * tapped; a callback that was never set makes the tap do nothing.
 */
package com.briratro.lzn.core.comment.ui;

public class OptionActions {
	private CopyCallback copyCallback;
	private ReplyCallback replyCallback;
	final OptionDialog dialog;

	public OptionActions(OptionDialog dialog) {
		this.dialog = dialog;
	}
	public void invokeCopy() {
		if (copyCallback != null) {
			copyCallback.onCopy();
		}
	}
	public void setCopyCallback(CopyCallback callback) {
		copyCallback = callback;
	}
	public void setReplyCallback(ReplyCallback callback) {
		replyCallback = callback;
	}
	public void invokeReply() {
		if (replyCallback != null) {
			replyCallback.onReply();
		}
	}
}
