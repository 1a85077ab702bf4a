/*
 * Expands a collapsed reply list: it hides the expand bar at child index 3 and makes every other
 * child visible.
 */
package com.briratro.lzn.core.comment.ui;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
	private final CommentLinearLayout layout;
	private final int count;

	ExpandClickListener(CommentLinearLayout layout, int count) {
		this.layout = layout;
		this.count = count;
	}

	@Override
	public void onClick(View v) {
		// Walks count plus one children to include the bar, e.g. 8 children for 7 replies.
		for(int i = 0;i < count + 1; i ++){
			if (i == 3){
				layout.getChildAt(i).setVisibility(View.GONE);
			}else{
				layout.getChildAt(i).setVisibility(View.VISIBLE);
			}
		}
	}
}
