/*
 * Shows the home page's first-run tips. launch can start it from any Context, and onCreate gives
 * both tip images the same listener. onClick tells the images apart by id: the first one steps to
 * the second, and the second ends the screen.
 */
package com.briratro.lzn.core.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.briratro.lzn.R;

/**
 * 首次进入首页的提示：两张提示图，点一下换下一张，最后一张点后关闭。
 */
public class IndicatedActivity extends Activity implements View.OnClickListener {

	public static void launch(Context context) {
		context.startActivity(new Intent(context, IndicatedActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_indicated);
		findViewById(R.id.tip_iv1).setOnClickListener(this);
		findViewById(R.id.tip_iv2).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A tap on the first image hides it and shows the second. Any other click, which can only
		// come from the second image, closes the activity.
		if (v.getId() == R.id.tip_iv1) {
			v.setVisibility(View.GONE);
			findViewById(R.id.tip_iv2).setVisibility(View.VISIBLE);
		} else {
			finish();
		}
	}
}
