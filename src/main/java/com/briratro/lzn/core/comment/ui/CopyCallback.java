/*
 * Action run when the copy option of an OptionDialog is tapped.
 */
package com.briratro.lzn.core.comment.ui;

public interface CopyCallback {
	void onCopy();
}
