/*
 * Callback run by ShareActions.triggerFriend, which QqClickListener's click calls.
 */
package com.briratro.lzn.core.share;

public interface FriendAction {
    public void execute();
}
