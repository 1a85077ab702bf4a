/*
 * Runs a daemon thread that, until cancel(), posts one check to the main thread every 100 ms. Each
 * check calls the validator and restyles the button only when the answer changes. A thread starts
 * once, so callers make a new instance each time.
 */
package com.briratro.lzn.core.login;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.briratro.lzn.R;

/**
 * Watches a form while its screen is shown: a thread asks the validator on the main thread ten
 * times a second and enables the submit button while it answers true.
 */
public class SmsCountdown implements Runnable {

	private final TextView button;
	private final LoginStatusProvider validator;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Thread thread = new Thread(this, "SmsCountdown");
	private volatile boolean running = true;
	/**
	 * Null until the first check, so the first answer is always applied.
	 */
	private Boolean shown;

	public SmsCountdown(TextView button, LoginStatusProvider validator) {
		this.button = button;
		this.validator = validator;
		thread.setDaemon(true);
	}

	public void start() {
		thread.start();
	}

	@Override
	public void run() {
		// The loop also stops when the main looper has quit and refuses the post.
		while (running && handler.post(new Runnable() {
			@Override
			public void run() {
				// Checks that are already queued do nothing once cancel() has run.
				if (running) {
					update(validator.isLoggedIn());
				}
			}
		})) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void update(boolean enabled) {
		if (shown != null && shown == enabled) {
			return;
		}
		shown = enabled;
		button.setClickable(enabled);
		button.setBackgroundResource(enabled ? R.drawable.btn_submit_bg_n : R.drawable.btn_submit_bg_d);
		button.setTextColor(button.getResources().getColor(enabled ? R.color.white : R.color.login_commit_textcolor_pre));
	}

	public void cancel() {
		running = false;
		// The interrupt ends the sleep at once, so the thread exits without waiting up to 100 ms.
		thread.interrupt();
	}

	public void stop() {
		cancel();
	}

	public void stopCountdown() {
		cancel();
	}

	public long getId() {
		return thread.getId();
	}

	public String getName() {
		return thread.getName();
	}

	public boolean isAlive() {
		return thread.isAlive();
	}

	public boolean isInterrupted() {
		return thread.isInterrupted();
	}
}
