/*
 * Timer task that re-opens the claim gate requestReady; it runs on the Timer's thread 1.5 s after
 * it is scheduled.
 */
package com.briratro.lzn.core.coupon;

import java.util.TimerTask;

class FlagResetTask extends TimerTask {
    final CouponDetailLoginListener owner;

    FlagResetTask(CouponDetailLoginListener owner) {
        this.owner = owner;
    }
    // region TimeListener

    @Override
    public void run() {
        owner.activity.requestReady = true;
    }

    // endregion
}
