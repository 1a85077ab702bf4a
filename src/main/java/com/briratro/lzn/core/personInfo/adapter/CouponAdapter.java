/*
 * Backs a list view with one coupon_item row per coupon. The adapter keeps the caller's list
 * rather than a copy, so setRefresh and fillItems change that same list. setRefresh followed by
 * fillItems replaces the rows, while fillItems alone appends a page. Rows are recycled, and each
 * bind rewrites every field and the bottom block's visibility.
 */
package com.briratro.lzn.core.personInfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.core.personInfo.model.CouponModel;

import java.util.List;

/**
 * The user's received coupons: title, code, password and end date. It shows the list it is given, so callers may
 * change that list and call notifyDataSetChanged.
 */
public class CouponAdapter extends BaseAdapter {
	private final Context context;
	private final List<CouponModel> coupons;

	public CouponAdapter(Context context, List<CouponModel> coupons) {
		this.context = context;
		this.coupons = coupons;
	}

	/** The next {@link #fillItems} replaces what is shown. */
	public void setRefresh() {
		// This only empties the list. The view learns of the change at the next fillItems, which
		// calls notifyDataSetChanged.
		coupons.clear();
	}

	public void fillItems(List<CouponModel> items) {
		coupons.addAll(items);
		notifyDataSetChanged();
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
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.coupon_item, parent, false);
		}
		CouponModel coupon = coupons.get(position);
		((TextView) view.findViewById(R.id.coupon_title)).setText(coupon.getTitle());
		((TextView) view.findViewById(R.id.coupon_num_value)).setText(coupon.getCode());
		((TextView) view.findViewById(R.id.coupon_passwd_value)).setText(coupon.getPwd());
		((TextView) view.findViewById(R.id.coupon_time)).setText(coupon.getEndDate());
		// A coupon whose code is null or empty hides the bottom block. Because rows are recycled,
		// the VISIBLE branch is needed to undo a GONE left by an earlier coupon.
		view.findViewById(R.id.coupon_bottom_ll).setVisibility(
				TextUtils.isEmpty(coupon.getCode()) ? View.GONE : View.VISIBLE);
		return view;
	}
}
