/*
 * Feeds the want-buy page's ListView one text row per BuyListModel, showing its value, from a list
 * the adapter shares with its owner rather than copies.
 */
package com.briratro.lzn.core.buylist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.core.buylist.model.BuyListModel;

import java.util.List;

/**
 * 待购物列表adapter
 */
public class WantBuyAdapter extends BaseAdapter {

	private Context context;
	private List<BuyListModel> list;

	public WantBuyAdapter(Context context, List<BuyListModel> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Ids are list positions, so they shift when items are removed and are not the BuyListModel
	 * ids.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when no recycled view comes in; its holder, stored as the
		// tag, keeps the TextView for later reuse.
		WantBuyHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_wantbuy_item, null);
			holder = new WantBuyHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.frag_buy_item_tv);
			convertView.setTag(holder);
		} else {
			holder = (WantBuyHolder) convertView.getTag();
		}
		holder.textView.setText(list.get(position).getValue());
		return convertView;
	}
}
