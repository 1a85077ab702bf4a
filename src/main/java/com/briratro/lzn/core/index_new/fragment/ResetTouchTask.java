/*
 * TimerTask that sets the fragment's signTimedOut flag to true on the timer's own thread when it
 * fires.
 */
package com.briratro.lzn.core.index_new.fragment;

import java.util.TimerTask;

class ResetTouchTask extends TimerTask {
    final FragmentInfo fragment;

    ResetTouchTask(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.signTimedOut = true;
    }
}
