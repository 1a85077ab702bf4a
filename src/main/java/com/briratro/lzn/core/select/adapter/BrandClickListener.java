/*
 * Toggles one brand's selection on tap, so several brands can be selected at once.
 */
package com.briratro.lzn.core.select.adapter;

import android.view.View;

/**
 * 我想买-品牌 Item点击事件监听
 */
class BrandClickListener implements View.OnClickListener {
	final BrandAdapter adapter;
	final int position;

	BrandClickListener(BrandAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {

		if (adapter.brands.get(position).isSelect()) {
			adapter.brands.get(position).setSelect(false);
		}else {
			adapter.brands.get(position).setSelect(true);
		}
		
		// Redraws the rows so the check image and color follow the new state.
		adapter.notifyDataSetChanged();

	}

}
