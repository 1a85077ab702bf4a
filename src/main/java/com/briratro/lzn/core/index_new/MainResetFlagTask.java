package com.briratro.lzn.core.index_new;

import java.util.TimerTask;

class MainResetFlagTask extends TimerTask {

    final MainActivity activity;

    MainResetFlagTask(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on the main thread and clears the back-press flag.
        activity.backPressed = false;
    }
}
