/*
 * Reacts to the low-notify switch. The new state is saved under push_low_notify in both
 * directions.
 */
package com.briratro.lzn.core.personInfo;

import com.igexin.sdk.PushManager;
import com.briratro.lzn.util.PrefsUtil;

class PushLowNotifySwitchListener extends PushSetSwitchBase {
    final PushSetActivity pushSetActivity;

    PushLowNotifySwitchListener(PushSetActivity activity, String key) {
        super(activity, key);
        this.pushSetActivity = activity;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        // Unchecking this switch also unchecks the master push switch and turns the push service
        // on if it is off.
        if (!checked) {

            pushSetActivity.pushSwitch.setChecked(false);
            if (!PushManager.getInstance().isPushTurnedOn(pushSetActivity)) {
                PushManager.getInstance().turnOnPush(pushSetActivity);
            }
        }
        PrefsUtil.put(pushSetActivity, "push_low_notify", checked);
    }
}
