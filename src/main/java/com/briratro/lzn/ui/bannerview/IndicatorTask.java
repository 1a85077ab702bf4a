/*
 * Fades its owner indicator out: execute schedules this runnable after fadeDuration ms, restart
 * drops the pending run before scheduling again so each restart pushes the fade back, and run
 * builds a fresh alpha animation lasting fadeDuration.
 */
package com.briratro.lzn.ui.bannerview;

import android.view.animation.AlphaAnimation;

/**
 * Fades the indicator out once it has not moved for fadeDuration ms.
 */
class IndicatorTask implements Runnable {

	final CircleFlowIndicator owner;
	boolean running = false;

	IndicatorTask(CircleFlowIndicator owner) {
		this.owner = owner;
	}

	void execute() {
		running = true;
		owner.postDelayed(this, owner.fadeDuration);
	}

	void restart() {
		owner.removeCallbacks(this);
		execute();
	}

	@Override
	public void run() {
		running = false;
		owner.fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
		owner.fadeAnimation.setDuration(owner.fadeDuration);
		owner.fadeAnimation.setAnimationListener(owner.animationListener);
		owner.startAnimation(owner.fadeAnimation);
	}
}
