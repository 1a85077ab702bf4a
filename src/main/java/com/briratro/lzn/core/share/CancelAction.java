/*
 * Callback ShareActions runs when the share dialog's cancel view is tapped.
 */
package com.briratro.lzn.core.share;

public interface CancelAction {
    public void execute();
}
