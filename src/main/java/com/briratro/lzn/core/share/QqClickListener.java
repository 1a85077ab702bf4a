/*
 * Click handler set on the qq row; it calls triggerFriend, so the registered FriendAction runs, if
 * any.
 */
package com.briratro.lzn.core.share;

import android.view.View;

class QqClickListener implements android.view.View.OnClickListener {

    final ShareDialog dialog;

    QqClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.actions.triggerFriend();
    }

}
