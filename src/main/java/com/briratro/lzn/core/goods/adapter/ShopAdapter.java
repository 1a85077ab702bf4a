/*
 * Supplies a list of ShopModel offers to a list view or to LinearLayoutForListView, one
 * goods_shop_item row per offer showing its logo, name and price. The list is kept by reference
 * and not copied, so changes the caller makes to it show once the view is refreshed.
 */
package com.briratro.lzn.core.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.R;
import com.briratro.lzn.core.goods.model.ShopModel;

import java.util.List;

/**
 * The malls that sell a goods item, each with its logo, name and price.
 */
public class ShopAdapter extends BaseAdapter {

	/**
	 * Used only to get the LayoutInflater for new rows.
	 */
	private Context context;
	private List<ShopModel> shops;
	/**
	 * Loads each row's logo from its URL, with the caller's request queue and cache.
	 */
	private ImageLoader imageLoader;

	public ShopAdapter(Context context, List<ShopModel> shops, ImageLoader imageLoader) {
		this.context = context;
		this.shops = shops;
		this.imageLoader = imageLoader;
	}

	@Override
	public int getCount() {
		return shops.size();
	}

	@Override
	public Object getItem(int position) {
		return shops.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the row's place and not the offer in
		// it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, and all three of its views are set below, so nothing
		// from the offer it showed before is left.
		if (convertView == null) {
			// Inflated without a parent, so the root's layout parameters in goods_shop_item are
			// not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_shop_item, null);
		}
		ShopModel shop = shops.get(position);
		((NetworkImageView) convertView.findViewById(R.id.shop_logo)).setImageUrl(shop.getLogo(), imageLoader);
		((TextView) convertView.findViewById(R.id.shop_name_item)).setText(shop.getName());
		((TextView) convertView.findViewById(R.id.price_item)).setText("¥" + shop.getPrice());
		return convertView;
	}
}
