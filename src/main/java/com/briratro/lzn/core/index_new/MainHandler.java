/*
 * The no-argument Handler constructor binds this handler to the Looper of the thread that creates
 * it. handleMessage takes no action for what 0 or for any other value.
 */
package com.briratro.lzn.core.index_new;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {

    final MainActivity activity;

    MainHandler(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                break;
        }
    }
}
