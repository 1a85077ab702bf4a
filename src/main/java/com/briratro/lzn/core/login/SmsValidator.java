package com.briratro.lzn.core.login;

/**
 * The check an SmsCountdown asks: validate() tells whether the form may be sent, valid() runs
 * each time it may.
 */
public abstract class SmsValidator implements LoginStatusProvider {

	public abstract boolean validate();

	public abstract void valid();

	@Override
	public boolean isLoggedIn() {
		boolean ok = validate();
		if (ok) {
			valid();
		}
		return ok;
	}
}
