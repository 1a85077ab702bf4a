/*
 * Shows price options as rows, reusing the brand row layout and its view ids. It binds rows like
 * the brand list, with a holder in the view tag, but marks the selected row with a check image and
 * red text and leaves unselected rows with no image; its click listener keeps at most one price
 * selected.
 */
package com.briratro.lzn.core.select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briratro.lzn.core.select.model.PriceModel;
import com.briratro.lzn.R;

import java.util.List;

/**
 * 我想买-价格Adapter
 */
public class PriceAdapter extends BaseAdapter {

	/**
	 * Package-private so the click listener can clear the other items' selection.
	 */
	List<PriceModel> prices;
	
	private Context context;

	public PriceAdapter(Context context, List<PriceModel> prices){
		this.context = context;
		this.prices = prices;
		
	}
	
	@Override
	public int getCount() {
		return prices.size();

	}

	@Override
	public Object getItem(int position) {
		return prices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PriceViewHolder holder = null;
		if (convertView == null) {
			// Views are looked up only when a new row is inflated; recycled rows get them from the
			// tag.
			convertView = LayoutInflater.from(context).inflate(R.layout.brand_item, null);

			holder = new PriceViewHolder();
			holder.priceText = (TextView) convertView.findViewById(R.id.brand_item_tv);
			holder.checkImage = (ImageView) convertView.findViewById(R.id.brand_item_iv);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.brand_rl);

			convertView.setTag(holder);
		}else {
			holder = (PriceViewHolder) convertView.getTag();
		}
		
		holder.priceText.setText(prices.get(position).getPriceshow());
		
		if (prices.get(position).isSelect()) {
			holder.checkImage.setImageDrawable(context.getResources().getDrawable(R.drawable.woxiangmai_price_checkbox_true));
			holder.priceText.setTextColor(context.getResources().getColor(R.color.red));
		}else {
			// Cleared rather than left, since a recycled row may still hold the check image.
			holder.checkImage.setImageDrawable(null);
			holder.priceText.setTextColor(context.getResources().getColor(R.color.me_info_text));
		}
		
		holder.itemLayout.setOnClickListener(new PriceClickListener(this, position));

		return convertView;
	}

}
