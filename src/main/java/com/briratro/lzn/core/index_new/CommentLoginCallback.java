/*
 * Once the user is logged in, starts CommentActivity for the current product and passes the
 * product and shop fields of DetailActivity along as intent extras.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;
import android.os.Bundle;

import com.briratro.lzn.core.comment.CommentActivity;
import com.briratro.lzn.core.login.LoginCallback;

class CommentLoginCallback implements LoginCallback {

    final DetailActivity activity;

    CommentLoginCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoggedIn() {
        Intent intent = new Intent();
        intent.setClass(activity, CommentActivity.class);
        Bundle bundle = new Bundle();
        // The receiving screen reads these values back by the same key names, so renaming a key
        // here breaks the handoff; the id is sent in its string form.
        bundle.putString("id", activity.productId + "");
        bundle.putString("url", activity.buyUrl);
        bundle.putString("tbid", activity.tbId);
        bundle.putInt("mallid", activity.mallId);
        bundle.putBoolean("isSelect", activity.isSelect);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
