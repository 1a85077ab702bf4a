/*
 * Supplies banner images to an adapter-backed view, building one full-size NetworkImageView per
 * cell and filling it from a list of BannerModel through the ImageLoader passed in. After
 * setLooping(true), getCount reports Integer.MAX_VALUE and getView wraps each position back into
 * the list, so the banners repeat endlessly. Taps go to BannerClickListener, which receives the
 * adapter and the raw position.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.core.index_new.model.BannerModel;

import java.util.List;

public class BannerAdapter extends BaseAdapter {

	private List<BannerModel> banners;
	Context context;
	/**
	 * The list size, taken once in the constructor. It stays 0 when banners is null, and later
	 * changes to the list do not update it.
	 */
	int count;

	public BannerAdapter(Context context, List<BannerModel> banners,
			ImageLoader imageLoader) {
		super();
		this.context = context;
		if (banners != null) {
			count = banners.size();
		}
		this.banners = banners;
		this.looping = false;
		this.imageLoader = imageLoader;
	}

	private boolean looping;
	private ImageLoader imageLoader;

	/**
	 * Returns this so the call can be chained straight after the constructor.
	 */
	public BannerAdapter setLooping(boolean looping) {
		this.looping = looping;
		return this;
	}

	public BannerModel getBanner(int position) {
		return banners.get(position);
	}

	@Override
	public int getCount() {
		if (looping) {
			return Integer.MAX_VALUE;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return getBanner(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup group) {
		ImageViewHolder holder = null;
		if (convertView == null) {
			holder = new ImageViewHolder();
			NetworkImageView imageview = new NetworkImageView(context);
			convertView = imageview;
			holder.image = imageview;

			holder.image.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}
		// Wraps a looping position back into the list. For example, position 7 with 3 banners
		// shows banner 1.
		int num = position % count;
		holder.image.setImageUrl(getBanner(num).getImgUrl(), imageLoader);
		holder.image.setOnClickListener(new BannerClickListener(this, position));
		return convertView;
	}

}
