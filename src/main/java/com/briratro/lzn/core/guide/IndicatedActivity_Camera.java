/*
 * Shows the camera page's single tip screen. launch starts it from any Context, and the first tap
 * on the tip image finishes it, which returns the user to the page underneath.
 */
package com.briratro.lzn.core.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.briratro.lzn.R;

/**
 * 首次进入晒单页的提示图，点一下关闭。
 */
public class IndicatedActivity_Camera extends Activity implements View.OnClickListener {

	public static void launch(Context context) {
		context.startActivity(new Intent(context, IndicatedActivity_Camera.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_indicated_camera);
		findViewById(R.id.tip_iv_camera).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the tip image has this listener, so every click here ends the screen.
		finish();
	}
}
