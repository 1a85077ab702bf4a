/*
 * Adapts the feedback screen to LoginStatusProvider: isLoggedIn just reports the activity's
 * isFeedbackValid result.
 */
package com.briratro.lzn.core.personInfo;

import com.briratro.lzn.core.login.LoginStatusProvider;

class FeedbackValidator implements LoginStatusProvider {
	final FeedbackActivity activity;

	FeedbackValidator(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isLoggedIn() {
		return activity.isFeedbackValid();
	}
}
