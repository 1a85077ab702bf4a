/*
 * Turns a flat list of CheapModel deals into two-column rows, where row n shows item 2n on the
 * left and item 2n+1 on the right. getView inflates a row only when no recycled one is given and
 * keeps its child views in a CheapViewHolder stored as the view's tag. It then rebinds both halves
 * on every call. Each half gets its own click listener object, which passes the bound model to the
 * OnCheapClickListener given through setListener, so setListener must be called before any row is
 * clicked.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.R;
import com.briratro.lzn.common.util.ScreenUtil;
import com.briratro.lzn.core.index_new.model.CheapModel;

import java.util.List;

public class CheapAdapter extends BaseAdapter {

	/**
	 * The caller's list, read directly: getCount and getView both derive their indices from it on
	 * each call.
	 */
	private List<CheapModel> cheapList;
	private Activity activity;
	private ImageLoader imageLoader;
	/**
	 * Package-private so the click listener classes can read it when a click happens, not when the
	 * row is bound.
	 */
	OnCheapClickListener listener;
	
	
	public CheapAdapter(List<CheapModel> cheapList, Activity activity,
						  ImageLoader imageLoader) {
		this.cheapList = cheapList;
		this.activity = activity;
		this.imageLoader = imageLoader;
	}


	public void setListener(OnCheapClickListener listener) {
		this.listener = listener;
	}


	// each row shows two items
	@Override
	public int getCount() {
		// Rounds up: 5 items give 5/2 + 1 = 3 rows, 4 items give 2 rows, and an empty list gives 0
		// rows.
		if (cheapList.size()%2 == 0) {
			return cheapList.size()/2;
		}else {
			return cheapList.size()/2 + 1;
		}
		
	}

	@Override
	public Object getItem(int position) {
		// Returns only the left item of the row; the right item at position*2+1 is not reachable
		// through this method.
		return cheapList.get(position * 2);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		CheapViewHolder holder;
		// A null convertView means no recycled row is available, so the layout is inflated and
		// each child view is looked up once and kept in the holder tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.cheap_item2, null);
			
			holder = new CheapViewHolder();
			holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.layout);
			holder.leftTitle = (TextView) convertView.findViewById(R.id.cheap_item_title);
			holder.leftType = (TextView) convertView.findViewById(R.id.type);
			holder.leftOldPrice = (TextView) convertView.findViewById(R.id.old_price);
			holder.leftPrice = (TextView) convertView.findViewById(R.id.price);
			
			holder.leftImage = (NetworkImageView) convertView.findViewById(R.id.cheap_item_img);
			
			holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.layout2);
			holder.rightTitle = (TextView) convertView.findViewById(R.id.cheap_item_title2);
			holder.rightType = (TextView) convertView.findViewById(R.id.type2);
			holder.rightOldPrice = (TextView) convertView.findViewById(R.id.old_price2);
			holder.rightPrice = (TextView) convertView.findViewById(R.id.price2);
			
			holder.rightImage = (NetworkImageView) convertView.findViewById(R.id.cheap_item_img2);
			
			convertView.setTag(holder);
			
		}else {
			holder = (CheapViewHolder) convertView.getTag();
		}
		
		
    	// Row 2 binds item 4 on the left; that index always exists because getCount adds a row
    	// only when an odd item is left over.
    	CheapModel cheapModel = cheapList.get(position*2);
		holder.leftLayout.setOnClickListener(new CheapLeftClickListener(CheapAdapter.this,cheapModel));
    	
    	holder.leftTitle.setText(cheapModel.getTitle());
    	
    	// The strikethrough spans the whole string, including the currency sign.
    	String oldprice = "¥"+cheapModel.getOldprice();
    	SpannableString spannableString=new SpannableString(oldprice);
    	
		if(oldprice.length() > 0){
			spannableString.setSpan(new StrikethroughSpan(), 0,oldprice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.leftOldPrice.setText(spannableString);
		}

    	holder.leftPrice.setText("¥"+cheapModel.getPrice());

    	// Type codes 1 to 4 map to a fixed label and background colour; any other code leaves the
    	// label and colour that the recycled view last had.
    	switch (cheapModel.getTypes()) {
			case 1:
				holder.leftType.setText("商品直降");
				holder.leftType.setBackgroundColor(activity.getResources().getColor(R.color.textcolor_ff7f8b));
				break;
			case 2:
				holder.leftType.setText("拍下改价");
				holder.leftType.setBackgroundColor(activity.getResources().getColor(R.color.textcolor_ff9073));
				break;
			case 3:
				holder.leftType.setText("领券下单");
				holder.leftType.setBackgroundColor(activity.getResources().getColor(R.color.textcolor_5fb4e5));
				break;
			case 4:
				holder.leftType.setText("好评返现");
				holder.leftType.setBackgroundColor(activity.getResources().getColor(R.color.textcolor_ffa366));
				break;
			default:
				break;
		}
		
		// The image is a square of half the screen width minus 5, so a width of 1080 gives 535 by
		// 535.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(activity)/2 - 5,ScreenUtil.getScreenWidth(activity)/2 - 5);
		holder.leftImage.setLayoutParams(param);
        holder.leftImage.setDefaultImageResId(R.drawable.publish_preload_ic);
        holder.leftImage.setImageUrl(cheapModel.getImg(), imageLoader);
        holder.leftImage.setErrorImageResId(R.drawable.publish_preload_ic);
		
    	
    	// With 5 items, row 2 checks 5 < 5, so its right half is hidden.
    	if (position * 2 + 1 < cheapList.size()) {
    		CheapModel rightModel = cheapList.get(position * 2 + 1);
			holder.rightLayout.setOnClickListener(new CheapRightClickListener(CheapAdapter.this,rightModel));

        	holder.rightTitle.setText(rightModel.getTitle());
			String rightOldPrice = "¥"+rightModel.getOldprice();
			SpannableString rightSpannable=new SpannableString(rightOldPrice);

			if(rightOldPrice.length() > 0){
				rightSpannable.setSpan(new StrikethroughSpan(), 0,rightOldPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.rightOldPrice.setText(rightSpannable);
			}
        	holder.rightPrice.setText("¥"+rightModel.getPrice());

			// Same type codes as the left side, but the colours come from a separate set of colour
			// resources.
			switch (rightModel.getTypes()) {
				case 1:
					holder.rightType.setText("商品直降");
					holder.rightType.setBackgroundColor(activity.getResources().getColor(R.color.low));		
					break;
				case 2:
					holder.rightType.setText("拍下改价");
					holder.rightType.setBackgroundColor(activity.getResources().getColor(R.color.change_price));	
					break;
				case 3:
					holder.rightType.setText("领券下单");
					holder.rightType.setBackgroundColor(activity.getResources().getColor(R.color.get_coupon));	
					break;
				case 4:
					holder.rightType.setText("好评返现");
					holder.rightType.setBackgroundColor(activity.getResources().getColor(R.color.comment_best));	
					break;
				default:
					break;
			}
    		
    		LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(activity)/2 - 5,ScreenUtil.getScreenWidth(activity)/2 - 5);
    		holder.rightImage.setLayoutParams(param2);
            holder.rightImage.setDefaultImageResId(R.drawable.publish_preload_ic);
            holder.rightImage.setImageUrl(rightModel.getImg(), imageLoader);
            holder.rightImage.setErrorImageResId(R.drawable.publish_preload_ic);
    		
			holder.rightLayout.setVisibility(View.VISIBLE);
		}else {
			// INVISIBLE rather than GONE keeps the right slot's space reserved, so a lone left
			// item keeps its half-width place.
			holder.rightLayout.setVisibility(View.INVISIBLE);
		}
		
		
		return convertView;
	}

}
