/*
 * Shows each FilterModel's name in a single TextView row, styled by the model's selected flag. The
 * row view and its TextViewHolder tag are reused whenever the list recycles a row.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.core.index_new.model.FilterModel;

import java.util.List;

public class FilterAdapter extends BaseAdapter {

	private List<FilterModel> filterList;
	private Context context;
	
	
	
	public FilterAdapter(List<FilterModel> filterList, Context context) {
		this.filterList = filterList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return filterList.size();
	}

	@Override
	public Object getItem(int position) {
		return filterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		TextViewHolder holder;
		// Only a fresh row inflates the layout; recycled rows reuse the text view kept in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.filter_item, null);
			
			holder = new TextViewHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.filter_item_tv);
			
			convertView.setTag(holder);
			
		}else {
			holder = (TextViewHolder) convertView.getTag();
		}
		
		holder.textView.setText(filterList.get(position).getTheName());
		// Selected items get the key colour and the selected background, and other items get the
		// normal filter colour and the unselected background. Both are set on every bind, so a
		// recycled row never keeps the previous item's style.
		holder.textView.setTextColor(filterList.get(position).isSelected() ? context.getResources().getColor(R.color.key) : context.getResources().getColor(R.color.filter_text));
		holder.textView.setBackgroundDrawable(filterList.get(position).isSelected() ? context.getResources().getDrawable(R.drawable.filter_selected) : context.getResources().getDrawable(R.drawable.filter_unselect));
		
		return convertView;
	}

}
