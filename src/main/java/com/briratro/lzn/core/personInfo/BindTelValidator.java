/*
 * Adapts the bind-phone screen to LoginStatusProvider: isLoggedIn just reports the activity's
 * isBindTelValid result.
 */
package com.briratro.lzn.core.personInfo;

import com.briratro.lzn.core.login.LoginStatusProvider;

class BindTelValidator implements LoginStatusProvider {
	final BindTelActivity activity;

	BindTelValidator(BindTelActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isLoggedIn() {
		return activity.isBindTelValid();
	}
}
