/*
 * Callback run by ShareActions.triggerQq, which FriendClickListener's click calls.
 */
package com.briratro.lzn.core.share;

public interface QqAction {
    public void execute();
}
