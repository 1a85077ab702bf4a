/*
 * Abstract base for the push switch listeners, holding the PushSetActivity and a key string. The
 * subclasses shown here implement onSwitchChanged from SwitchListener.
 */
package com.briratro.lzn.core.personInfo;

import com.briratro.lzn.core.personInfo.ui.switch_button.SwitchListener;

public abstract class PushSetSwitchBase implements SwitchListener {
    final PushSetActivity activity;
    private String key;

    public PushSetSwitchBase(PushSetActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }


}
