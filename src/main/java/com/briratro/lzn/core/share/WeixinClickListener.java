/*
 * Click handler set on the weixin row; it forwards to triggerWeixin, which does nothing when no
 * WeixinAction is set.
 */
package com.briratro.lzn.core.share;

import android.view.View;

class WeixinClickListener implements android.view.View.OnClickListener {

    final ShareDialog dialog;

    WeixinClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.actions.triggerWeixin();

    }

}
