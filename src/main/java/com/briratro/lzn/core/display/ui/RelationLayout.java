/*
 * Follow control that inflates a text button and a progress bar into itself and switches between
 * them according to an int state. Each of the three constructors calls initView, which inflates
 * the layout and looks up both child views. Callers then attach a click handler to the button and
 * drive its look through setState.
 */
package com.briratro.lzn.core.display.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briratro.lzn.R;

public class RelationLayout extends RelativeLayout {
	private TextView followButton;
	private ProgressBar progressBar;
	/**
	 * Holds the last value passed to setState. It starts at 0, and values outside 0 to 3 are kept
	 * as given.
	 */
	private int state;
	private Context context;

	public RelationLayout(Context context) {
		super(context);
		// Only the field is set here; setState is not called, so the children keep their layout
		// defaults until a caller sets a state.
		this.state = 0;
		initView(context);
	}

	public RelationLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.state = 0;
		initView(context);
	}

	public RelationLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.state = 0;
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// attachToRoot is true, so the inflated children become children of this layout, and the
		// findViewById calls below can find them.
		LayoutInflater.from(context).inflate(R.layout.relation_tv_layout, this,
				true);
		followButton = (TextView) findViewById(R.id.relation_tv);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
	}

	public int getState() {
		return state;
	}

	public void setFollowOnclickListener(View.OnClickListener listener) {
		followButton.setOnClickListener(listener);
	}

	/**
	 * 0:未关注，可以点击。 1:已关注，可以点击 2:不予显示 3：正在加载
	 */
	public void setState(int state) {
		// The value is stored before the switch, so an unknown value is still returned by getState
		// even though it changes nothing on screen.
		this.state = state;
		switch (this.state) {
		case 0:
			followButton.setText("+关注");
			followButton.setBackgroundResource(R.drawable.bg_button_2dp);
			followButton.setTextColor(context.getResources().getColor(
					R.color.white));
			followButton.setVisibility(VISIBLE);
			progressBar.setVisibility(GONE);
			setVisibility(VISIBLE);
			break;
		case 1:
			followButton.setText("已关注");
			followButton.setBackgroundColor(context.getResources().getColor(
					R.color.transparent));
			followButton.setTextColor(context.getResources().getColor(
					R.color.textcolor_a6a4b2));
			followButton.setVisibility(VISIBLE);
			progressBar.setVisibility(GONE);
			setVisibility(VISIBLE);
			break;
		// Only the whole layout is hidden and the children are left as they are. States 0, 1 and 3
		// each set the layout back to VISIBLE.
		case 2:
			setVisibility(GONE);
			break;
		// Loading hides the button but keeps its text and background, so a later change to state 0
		// or 1 restyles it.
		case 3:
			followButton.setVisibility(GONE);
			progressBar.setVisibility(VISIBLE);
			setVisibility(VISIBLE);
			break;
		}
	}
}
