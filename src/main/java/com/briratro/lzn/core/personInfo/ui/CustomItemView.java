package com.briratro.lzn.core.personInfo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briratro.lzn.R;

/**
 * A row of the Me tab: its title, a dot, and a text on the right (a tip, or the cache size).
 */
public class CustomItemView extends RelativeLayout {
	private TextView rightText;
	private View dot;

	public CustomItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View.inflate(context, R.layout.custom_item_view, this);
		rightText = (TextView) findViewById(R.id.custom_view_right_tv);
		dot = findViewById(R.id.sustom_view_num);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomItemView);
		((TextView) findViewById(R.id.custom_view_text_main)).setText(a.getText(R.styleable.CustomItemView_android_text));
		rightText.setText(a.getText(R.styleable.CustomItemView_rightText));
		a.recycle();
	}

	public void setRightTv(String text) {
		rightText.setText(text);
	}

	public void setShowTip(boolean show) {
		rightText.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void setShowDot(boolean show) {
		dot.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/** The share reward's tip. */
	public void setShareEnabled(boolean enabled) {
		setShowTip(enabled);
	}

	/** The share reward's dot. */
	public void setShareVisible(boolean visible) {
		setShowDot(visible);
	}

	/** The dot: shown while enabled (e.g. a new version to check). */
	public View getDot() {
		return dot;
	}
}
