/*
 * Dialog offering reply and copy options for a comment. show() calls create() each time, and
 * create() builds the content. The two option rows forward taps through the public OptionActions,
 * where callers register the callbacks. The constructor needs an Activity context because it casts
 * the context to set the owner activity.
 */
package com.briratro.lzn.core.comment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.briratro.lzn.R;

public class OptionDialog extends Dialog {
	public OptionActions actions;
	private Context context;
	private int theme;
	private TextView replyView;
	private TextView copyView;

	public OptionDialog(Context context) {
		this(context, R.style.MyDialog);
	}

	public OptionDialog(Context context, int theme) {
		super(context, theme);
		this.theme = theme;
		this.context = context;
		actions = new OptionActions(this);
		this.setOwnerActivity((Activity)context);
	}

	public void setWindowAnimations(int res) {
		// getWindow may return null, so the animation is set only when a window exists.
		if (getWindow() != null) {
			getWindow().setWindowAnimations(res);
		}
	}

	public void setSize(int width, int height) {
			this.getWindow().setLayout(width, height);
	}

	@Override
	public void create() {
		View layout = View.inflate(context, R.layout.option_dialog_layout, null);
		replyView = (TextView) layout.findViewById(R.id.comment_reply);
		copyView = (TextView) layout.findViewById(R.id.comment_copy);
		replyView.setOnClickListener(new ReplyOptionClickListener(this));
		copyView.setOnClickListener(new CopyOptionClickListener(this));
		super.setContentView(layout);
		setWindowAnimations(this.theme);
		// 设置dialog的高度和宽度，目前设置的宽度为屏幕宽度的80%
		setSize((int) (0.8 * this.getWindow().getWindowManager().getDefaultDisplay().getWidth()), WindowManager.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void show() {
		// Content is rebuilt on every show. After that the window is centered and its width set to
		// MATCH_PARENT, replacing the width set in create.
		create();
		this.getWindow().setGravity(Gravity.CENTER);
		setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		super.show();
	}
}
