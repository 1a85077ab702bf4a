/*
 * Toggles the tapped price row, then clears every other row and redraws.
 */
package com.briratro.lzn.core.select.adapter;

import android.view.View;

/**
 * 我想买-价格 Item点击事件监听（单选）
 */
class PriceClickListener implements View.OnClickListener {
	final PriceAdapter adapter;
	final int position;

	PriceClickListener(PriceAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {

		if (adapter.prices.get(position).isSelect()) {
			adapter.prices.get(position).setSelect(false);
		}else {
			adapter.prices.get(position).setSelect(true);
		}
		
		// Example: with row 1 selected, tapping row 2 sets it and clears rows 0 and 1; tapping row
		// 2 again leaves none selected.
		for (int i = 0; i < adapter.getCount(); i++) {
			if (i != position) {
				adapter.prices.get(i).setSelect(false);
			}
		}
		
		adapter.notifyDataSetChanged();

	}

}
