/*
 * Holds one optional callback for each share dialog button and runs it when the matching click
 * listener calls a trigger method. Setters can be called any time before a click; a trigger with
 * no callback set does nothing. Each ShareDialog creates its own instance in its constructor.
 */
package com.briratro.lzn.core.share;

public class ShareActions {
    final ShareDialog dialog;

    private WeixinAction weixinAction;
    private FriendAction friendAction;
    private QqAction qqAction;
    private CancelAction cancelAction;

    public ShareActions(ShareDialog dialog) {
        this.dialog = dialog;
    }

    public void triggerWeixin() {
        if (weixinAction != null)
            weixinAction.execute();
    }

    public void setCancelAction(CancelAction cancelAction) {
        this.cancelAction = cancelAction;
    }

    public void setQqAction(QqAction qqAction) {
        this.qqAction = qqAction;
    }

    public void setFriendAction(FriendAction friendAction) {
        this.friendAction = friendAction;
    }

    public void setWeixinAction(WeixinAction weixinAction) {
        this.weixinAction = weixinAction;
    }

    public void triggerFriend() {
        if (friendAction != null) {
            friendAction.execute();
        }
    }

    public void triggerQq() {
        if (qqAction != null)
            qqAction.execute();
    }

    public void triggerCancel() {
        if (cancelAction != null)
            cancelAction.execute();
    }

}
