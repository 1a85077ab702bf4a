/*
 * List adapter that shows news entries, one row per NewsModel, and reuses recycled rows through a
 * view holder kept in the row's tag. getView fills in the title, shop and time, puts the secondary
 * title in the price slot, and shows a square picture loaded by the given Volley ImageLoader. The
 * list is held by reference, so after changing it the caller must call notifyDataSetChanged for
 * the list view to catch up.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.common.util.ScreenUtil;
import com.briratro.lzn.core.index_new.model.NewsModel;
import com.briratro.lzn.R;

import java.util.List;

public class NewsAdapter extends BaseAdapter {

    private List<NewsModel> newsList;
    private Activity activity;

    private ImageLoader imageLoader;

    public NewsAdapter(List<NewsModel> newsList, Activity activity, ImageLoader imageLoader) {
        this.newsList = newsList;
        this.activity = activity;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int i) {
        return newsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id, so ids do not stay stable when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        PriceItemViewHolder holder;
        // A null view means no recycled row is on offer, so one is inflated, its children are
        // looked up once and the results are stored in its tag; otherwise the stored holder is
        // reused.
        if (view == null) {
            LayoutInflater factory = LayoutInflater.from(activity);
            view = factory.inflate(R.layout.item_news, null);
            holder = new PriceItemViewHolder();
            holder.title = (TextView) view.findViewById(R.id.news_item_title);
            holder.mall = (TextView) view.findViewById(R.id.news_item_mall);
            holder.time = (TextView) view.findViewById(R.id.news_item_time);
            holder.price = (TextView) view.findViewById(R.id.news_item_price);
            holder.image = (NetworkImageView) view.findViewById(R.id.news_item_img);
            view.setTag(holder);
        }
        else {
            holder = (PriceItemViewHolder) view.getTag();
        }

        holder.title.setText(newsList.get(i).getTitle());
        holder.mall.setText(newsList.get(i).getMall());
        holder.time.setText(newsList.get(i).getTime());
        holder.price.setText(newsList.get(i).getTitle1());
        // The picture is a square of half the screen width minus 5. For example, a width of 1080
        // gives 1080 / 2 - 5 = 535 on each side, and integer division drops the half on odd
        // widths.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(activity) / 2 - 5,
                ScreenUtil.getScreenWidth(activity) / 2 - 5);
        holder.image.setLayoutParams(params);
        // The preload drawable shows while the picture downloads and again if loading fails.
        holder.image.setDefaultImageResId(R.drawable.publish_preload_ic);
        holder.image.setImageUrl(newsList.get(i).getPic(), imageLoader);
        holder.image.setErrorImageResId(R.drawable.publish_preload_ic);
        return view;
    }
}
