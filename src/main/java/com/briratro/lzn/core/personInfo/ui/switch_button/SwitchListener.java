package com.briratro.lzn.core.personInfo.ui.switch_button;

/**
 * Told when the user flips a SwitchButton.
 */
public interface SwitchListener {
	void onSwitchChanged(boolean checked);
}
