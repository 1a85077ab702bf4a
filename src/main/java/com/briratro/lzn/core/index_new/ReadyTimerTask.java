/*
 * Timer task that sets the activity's ready flag when it fires; TimerTask.run executes on the
 * Timer's own thread, not on the UI thread.
 */
package com.briratro.lzn.core.index_new;

import java.util.TimerTask;

class ReadyTimerTask extends TimerTask {

    final DetailActivity activity;

    ReadyTimerTask(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ready = true;
    }
}
