/*
 * Callback ShareActions.triggerWeixin runs when the share dialog's weixin row is tapped.
 */
package com.briratro.lzn.core.share;

public interface WeixinAction {
    public void execute();
}
