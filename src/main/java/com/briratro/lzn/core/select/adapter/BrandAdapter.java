/*
 * Shows a list of brand models as rows with a name and a check image. Rows are recycled through a
 * holder kept in the view tag, and each row's container gets a click listener that flips that
 * brand's selection in the shared list and asks the adapter to redraw.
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

import com.briratro.lzn.core.select.model.BrandModel;
import com.briratro.lzn.R;

import java.util.List;

/**
 * 我想买-品牌Adapter
 */
public class BrandAdapter extends BaseAdapter {

	/**
	 * Package-private so the click listener changes the same items the rows draw from.
	 */
	List<BrandModel> brands;
	
	private Context context;

	public BrandAdapter(Context context, List<BrandModel> brands){
		this.context = context;
		this.brands = brands;
		
	}
	
	@Override
	public int getCount() {
		return brands.size();

	}

	@Override
	public Object getItem(int position) {
		return brands.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BrandViewHolder holder = null;
		// Lookups run only for a new row.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.brand_item, null);

			holder = new BrandViewHolder();
			holder.brandText = (TextView) convertView.findViewById(R.id.brand_item_tv);
			holder.checkImage = (ImageView) convertView.findViewById(R.id.brand_item_iv);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.brand_rl);

			convertView.setTag(holder);
		}else {
			holder = (BrandViewHolder) convertView.getTag();
		}
		
		holder.brandText.setText(brands.get(position).getBrand());
		// Both branches set image and color, since a recycled row keeps whatever the last item
		// left.
		if (brands.get(position).isSelect()) {
			holder.checkImage.setImageDrawable(context.getResources().getDrawable(R.drawable.woxiangmai_checkbox_true));
			holder.brandText.setTextColor(context.getResources().getColor(R.color.red));
		}else {
			holder.checkImage.setImageDrawable(context.getResources().getDrawable(R.drawable.woxiangmai_checkbox_false));
			holder.brandText.setTextColor(context.getResources().getColor(R.color.me_info_text));
		}
		
		// Rebound on every call so a recycled row acts on its current position.
		holder.itemLayout.setOnClickListener(new BrandClickListener(this, position));

		return convertView;
	}

}
