/*
 * List adapter for the coupon screen. It builds each row from coupon_get_item, fills in the
 * coupon's name, description and image, and greys out both texts for any coupon whose state is not
 * 0. Each row's container gets a CouponClickListener that opens that coupon's details.
 */
package com.briratro.lzn.core.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.core.coupon.model.CouponSimpleModel;
import com.briratro.lzn.R;

import java.util.List;

public class CouponAdapter extends BaseAdapter {

	List<CouponSimpleModel> coupons;
	private ImageLoader imageLoader;
	Context context;

	/**
	 * The adapter keeps the caller's list object itself, so the caller's later changes show up
	 * after notifyDataSetChanged.
	 */
	public CouponAdapter(Context context, final List<CouponSimpleModel> coupons,
			ImageLoader imageLoader) {
		this.coupons = coupons;
		this.imageLoader = imageLoader;
		this.context = context;
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids follow positions and shift when items are
		// inserted ahead of a row.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		ViewHolder holder;

		// A null view means no row is free to reuse, so a new one is inflated and its ViewHolder
		// is stored as its tag. A recycled row gets its holder back from the tag.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.coupon_get_item, null);
			holder = new ViewHolder();
			holder.image = (NetworkImageView) view.findViewById(R.id.coupon_item_nv);
			holder.title = (TextView) view.findViewById(R.id.coupon_item_title);
			holder.subtitle = (TextView) view.findViewById(R.id.coupon_item_sub);
			holder.container = (RelativeLayout) view.findViewById(R.id.coupon_get_rl);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.title.setText(coupons.get(position).getCouponName());
		holder.subtitle.setText(coupons.get(position).getCouponDesc1());
		holder.image.setImageUrl(coupons.get(position).getMallImg(), imageLoader);
		// State 0 gets the dark title and grey-purple subtitle colours. Any other value, such as
		// 1, turns both texts text_gray.
		if (coupons.get(position).getState()==0) {
			holder.title.setTextColor(context.getResources().getColor(R.color.textcolor_222222));
			holder.subtitle.setTextColor(context.getResources().getColor(R.color.textcolor_a6a4b2));
		} else {
			holder.title.setTextColor(context.getResources().getColor(R.color.text_gray));
			holder.subtitle.setTextColor(context.getResources().getColor(R.color.text_gray));
		}
		// A new listener is set on every bind, so a recycled row always opens the coupon at its
		// current position rather than the one it showed before.
		holder.container.setOnClickListener(new CouponClickListener(this,position));
		return view;
	}

}
