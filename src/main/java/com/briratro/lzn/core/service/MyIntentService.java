/*
 * Background worker that routes queued intents by action. A FOO or BAZ action has its two string
 * extras read and handed to the matching handler, while any other action falls through and does
 * nothing.
 */
package com.briratro.lzn.core.service;

import android.app.IntentService;
import android.content.Intent;

public class MyIntentService extends IntentService {

	public MyIntentService() {
		super("MyIntentService");

	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// The null check guards the action lookup; a missing extra is not an error here and
		// reaches the handler as null.
		if (intent != null) {
			final String action = intent.getAction();
			if (ACTION_FOO.equals(action)) {
				final String param1 = intent.getStringExtra(EXTRA_PARAM1);
				final String param2 = intent.getStringExtra(EXTRA_PARAM2);
				handleFoo(param1, param2);
			} else if (ACTION_BAZ.equals(action)) {
				final String param1 = intent.getStringExtra(EXTRA_PARAM1);
				final String param2 = intent.getStringExtra(EXTRA_PARAM2);
				handleBaz(param1, param2);
			}
		}
	}

	/**
	 * Action and extra keys are prefixed with the package name, and senders must use these exact
	 * strings for onHandleIntent to match them.
	 */
	private static final String ACTION_FOO = "com.briratro.lzn.core.service.action.FOO";
	private static final String ACTION_BAZ = "com.briratro.lzn.core.service.action.BAZ";

	private static final String EXTRA_PARAM1 = "com.briratro.lzn.core.service.extra.PARAM1";
	private static final String EXTRA_PARAM2 = "com.briratro.lzn.core.service.extra.PARAM2";

	/**
	 * Handle action Foo in the provided background thread with the provided
	 * parameters.
	 */
	private void handleFoo(String param1, String param2) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	/**
	 * Handle action Baz in the provided background thread with the provided
	 * parameters.
	 */
	private void handleBaz(String param1, String param2) {
		throw new UnsupportedOperationException("Not yet implemented");
	}
}
