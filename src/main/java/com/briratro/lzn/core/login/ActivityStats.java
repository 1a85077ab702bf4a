package com.briratro.lzn.core.login;

import com.briratro.lzn.base.Base2Activity;

/**
 * The state of a log-in under way: end() closes its loading dialog when the answer arrives.
 */
class ActivityStats {
	private final Base2Activity activity;

	ActivityStats(Base2Activity activity) {
		this.activity = activity;
	}

	void end() {
		activity.hideLoading();
	}
}
