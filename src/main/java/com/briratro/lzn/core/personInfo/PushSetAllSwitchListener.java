/*
 * Handles the master push switch. It adjusts the three sub-switches and the push service, then
 * saves the new state under push_set.
 */
package com.briratro.lzn.core.personInfo;

import com.igexin.sdk.PushManager;
import com.briratro.lzn.util.PrefsUtil;

class PushSetAllSwitchListener extends PushSetSwitchBase {
    final PushSetActivity pushSetActivity;

    PushSetAllSwitchListener(PushSetActivity activity, String key) {
        super(activity, key);
        this.pushSetActivity = activity;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        // Checked: all three sub-switches are set checked and push is turned off if it is on.
        if (checked) {
            pushSetActivity.lowNotifySwitch.setChecked(true);
            pushSetActivity.recomSwitch.setChecked(true);
            pushSetActivity.quietSwitch.setChecked(true);
            if (PushManager.getInstance().isPushTurnedOn(pushSetActivity)) {
                PushManager.getInstance().turnOffPush(pushSetActivity);
            }
        } else {
            // Unchecked: push is turned on if needed. Each sub-switch is then set from the values
            // saved under push_low_notify, push_recom and push_quiet.
            if (!PushManager.getInstance().isPushTurnedOn(pushSetActivity)) {
                PushManager.getInstance().turnOnPush(pushSetActivity);
            }
            pushSetActivity.lowNotifySwitch.setChecked(PrefsUtil.get(pushSetActivity, "push_low_notify"));
            pushSetActivity.recomSwitch.setChecked(PrefsUtil.get(pushSetActivity, "push_recom"));
            pushSetActivity.quietSwitch.setChecked(PrefsUtil.get(pushSetActivity, "push_quiet"));
        }
        PrefsUtil.put(pushSetActivity, "push_set", checked);
    }
}
