/*
 * Right title button handler that calls shareProduct, which opens the product URL through
 * UrlOpener rather than copying it.
 */
package com.briratro.lzn.core.comment;

import android.view.View;

class CopyLinkClickListener implements View.OnClickListener {

    final CommentActivity activity;

    CopyLinkClickListener(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareProduct();
    }
}
