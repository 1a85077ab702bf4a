/*
 * Runnable that, when run, finishes the activity held by its HideViewClickListener owner.
 */
package com.briratro.lzn.core.index_new;

class FinishActivityRunnable implements Runnable {
	final HideViewClickListener owner;

	FinishActivityRunnable(HideViewClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.finish();
	}
}
