/*
 * Reacts to the quiet switch, adjusts the push service's silent time, and saves the new state
 * under push_quiet.
 */
package com.briratro.lzn.core.personInfo;

import com.igexin.sdk.PushManager;
import com.briratro.lzn.util.PrefsUtil;

class PushQuietSwitchListener extends PushSetSwitchBase {
    final PushSetActivity pushSetActivity;

    PushQuietSwitchListener(PushSetActivity activity, String key) {
        super(activity, key);
        this.pushSetActivity = activity;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        // Unchecked: it clears the master switch, turns push on if needed, then sets silent time
        // with 22 and 9. The second isPushTurnedOn check skips that call if push is still off.
        if (!checked) {

            pushSetActivity.pushSwitch.setChecked(false);
            if (!PushManager.getInstance().isPushTurnedOn(pushSetActivity)) {
                PushManager.getInstance().turnOnPush(pushSetActivity);
            }
            if (PushManager.getInstance().isPushTurnedOn(pushSetActivity)) {
                PushManager.getInstance().setSilentTime(pushSetActivity, 22, 9);
            }
        } else {
            // Checked: it sets silent time with 22 and 0 instead, but only if push is already on.
            // It never turns push on in this branch.
            if (PushManager.getInstance().isPushTurnedOn(pushSetActivity)) {
                PushManager.getInstance().setSilentTime(pushSetActivity, 22, 0);
            }
        }
        PrefsUtil.put(pushSetActivity, "push_quiet", checked);
    }
}
