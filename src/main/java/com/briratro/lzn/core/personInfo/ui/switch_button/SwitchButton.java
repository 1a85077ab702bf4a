package com.briratro.lzn.core.personInfo.ui.switch_button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.briratro.lzn.R;

/**
 * An on/off switch. A tap flips it and tells the SwitchListener; setChecked only shows the state,
 * so that switches that set each other do not call each other back.
 */
public class SwitchButton extends ImageView implements View.OnClickListener {
	private boolean checked;
	private SwitchListener listener;

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
		setChecked(false);
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		setImageResource(checked ? R.drawable.my_setting_push_active : R.drawable.my_setting_push_normal);
	}

	public void setCustomListener(SwitchListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		setChecked(!checked);
		if (listener != null) {
			listener.onSwitchChanged(checked);
		}
	}
}
