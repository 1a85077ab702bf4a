/*
 * Turns a flat list of NewsModel entries into two-column rows, where row n shows item 2n on the
 * left and item 2n+1 on the right. getView inflates a row only when no recycled one is given,
 * keeps its child views in a NewsViewHolder tag, and rebinds both halves on every call. Each half
 * gets a click listener object that passes its bound model to the OnNewsClickListener set through
 * setListener. That listener must be set before any row is clicked, because it is read at click
 * time.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.R;
import com.briratro.lzn.common.util.ScreenUtil;
import com.briratro.lzn.core.index_new.model.NewsModel;

import java.util.List;

public class NewsAdapter2 extends BaseAdapter {

	private List<NewsModel> newsList;
	private Activity activity;
	private ImageLoader imageLoader;
	/**
	 * Package-private so the news click listener classes can read it when a click happens.
	 */
	OnNewsClickListener listener;
	
	
	public NewsAdapter2(List<NewsModel> newsList, Activity activity,
			ImageLoader imageLoader) {
		this.newsList = newsList;
		this.activity = activity;
		this.imageLoader = imageLoader;
	}
	
	
	
	public void setListener(OnNewsClickListener listener) {
		this.listener = listener;
	}



	// each row shows two items
	@Override
	public int getCount() {
		// Rounds up: 7 items give 7/2 + 1 = 4 rows, 6 items give 3 rows, and an empty list gives 0
		// rows.
		if (newsList.size()%2 == 0) {
			return newsList.size()/2;
		}else {
			return newsList.size()/2 + 1;
		}
		
	}

	@Override
	public Object getItem(int position) {
		// Returns only the left item of the row; the right item at position*2+1 is not reachable
		// through this method.
		return newsList.get(position*2);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		NewsViewHolder holder;
		// A null convertView means no recycled row is available, so the layout is inflated and
		// each child view is looked up once into the holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_news2, null);
			
			holder = new NewsViewHolder();
			holder.line = convertView.findViewById(R.id.line);
			holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.layout);
			holder.leftTitle = (TextView) convertView.findViewById(R.id.news_item_title);
			holder.leftMall = (TextView) convertView.findViewById(R.id.news_item_mall);
			holder.leftTime = (TextView) convertView.findViewById(R.id.news_item_time);
			holder.leftPrice = (TextView) convertView.findViewById(R.id.news_item_price);
			
			holder.leftImage = (NetworkImageView) convertView.findViewById(R.id.news_item_img);
			holder.leftExpired = (ImageView) convertView.findViewById(R.id.news_item_expired);
			
			holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.layout2);
			holder.rightTitle = (TextView) convertView.findViewById(R.id.news_item_title2);
			holder.rightMall = (TextView) convertView.findViewById(R.id.news_item_mall2);
			holder.rightTime = (TextView) convertView.findViewById(R.id.news_item_time2);
			holder.rightPrice = (TextView) convertView.findViewById(R.id.news_item_price2);
			
			holder.rightImage = (NetworkImageView) convertView.findViewById(R.id.news_item_img2);
			holder.rightExpired = (ImageView) convertView.findViewById(R.id.news_item_expired2);
			
			convertView.setTag(holder);
			
		}else {
			holder = (NewsViewHolder) convertView.getTag();
		}
		
		
    	
    	// Row 3 binds item 6 on the left; that index always exists because getCount adds a row
    	// only when an odd item is left over.
    	NewsModel newsModel = newsList.get(position*2);
    	holder.leftLayout.setOnClickListener(new NewsLeftClickListener(NewsAdapter2.this,newsModel));
    	
    	holder.leftTitle.setText(newsModel.getTitle());
    	holder.leftMall.setText(newsModel.getMall());
    	holder.leftTime.setText(newsModel.getTime());
    	// The price slot shows the model's title1 value.
    	holder.leftPrice.setText(newsModel.getTitle1());
    	
		// The image is a square of half the screen width minus 5, so a width of 720 gives 355 by
		// 355; these are RelativeLayout parameters, matching the image's parent here.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(activity)/2 - 5,ScreenUtil.getScreenWidth(activity)/2 - 5);
		holder.leftImage.setLayoutParams(param);
        holder.leftImage.setDefaultImageResId(R.drawable.publish_preload_ic);
        holder.leftImage.setImageUrl(newsModel.getPic(), imageLoader);
        holder.leftImage.setErrorImageResId(R.drawable.publish_preload_ic);
    	
    	
    	// With 7 items, row 3 checks 7 < 7 and hides the right half.
    	if (position * 2 + 1 < newsList.size()) {
    		// Made visible before binding, so a row hidden at the end of the list shows its right
    		// half again when reused for a full row.
    		holder.rightLayout.setVisibility(View.VISIBLE);
    		NewsModel newsModel2 = newsList.get(position * 2 + 1);
        	holder.rightLayout.setOnClickListener(new NewsRightClickListener(NewsAdapter2.this,newsModel2));
        	
        	holder.rightTitle.setText(newsModel2.getTitle());
        	holder.rightMall.setText(newsModel2.getMall());
        	holder.rightTime.setText(newsModel2.getTime());
        	holder.rightPrice.setText(newsModel2.getTitle1());
        	
    		RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(activity)/2 - 5,ScreenUtil.getScreenWidth(activity)/2 - 5);
    		holder.rightImage.setLayoutParams(param2);
            holder.rightImage.setDefaultImageResId(R.drawable.publish_preload_ic);
            holder.rightImage.setImageUrl(newsModel2.getPic(), imageLoader);
            holder.rightImage.setErrorImageResId(R.drawable.publish_preload_ic);
        	
		}else {
			// INVISIBLE rather than GONE keeps the right slot's space reserved, so a lone left
			// item keeps its half-width place.
			holder.rightLayout.setVisibility(View.INVISIBLE);
		}
		
		
		return convertView;
	}

}
