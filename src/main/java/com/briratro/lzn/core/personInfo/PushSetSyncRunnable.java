/*
 * Turns the four saved push preferences into strings and, when the user is logged in, uploads them
 * through the activity's putPush.
 */
package com.briratro.lzn.core.personInfo;

import com.briratro.lzn.stack.UserPrefs;
import com.briratro.lzn.util.PrefsUtil;

class PushSetSyncRunnable implements Runnable {
    final PushSetActivity activity;

    PushSetSyncRunnable(PushSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each value starts as "1" and becomes "0" when its preference is true. For example,
        // push_set true with the other three false gives push "0" and the rest "1".
        String push = "1";
        String reduction = "1";
        String priceGod = "1";
        String quiet = "1";
        if (PrefsUtil.get(activity, "push_set")) {
            push = "0";
        }
        if (PrefsUtil.get(activity, "push_low_notify")) {
            reduction = "0";
        }
        if (PrefsUtil.get(activity, "push_recom")) {
            priceGod = "0";
        }
        if (PrefsUtil.get(activity, "push_quiet")) {
            quiet = "0";
        }
        // When logged out, no request is made and the settings stay only in local preferences.
        if (UserPrefs.isLogin(activity)) {
            activity.putPush(push, reduction, priceGod, quiet);
        }
    }
}
