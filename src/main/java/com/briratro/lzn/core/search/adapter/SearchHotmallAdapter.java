/*
 * Supplies the hot mall grid cells. Each cell is inflated from item_search_hotmall only when no
 * recycled view is offered, and its image view is cached in a ViewHolder stored as the view's tag.
 * Every getView call then points that image view at the model's image address through the shared
 * Volley ImageLoader. The adapter keeps the caller's list instance rather than a copy, so the
 * caller's changes to that list are what it shows.
 */
package com.briratro.lzn.core.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.core.search.Model.SearchHotmallModel;
import com.briratro.lzn.volley.MaskNetworkImgeView;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

import java.util.List;

public class SearchHotmallAdapter extends BaseAdapter {
    Logger logger = new Logger("SearchHotmallAdapter");

    private List<SearchHotmallModel> hotmalls;
    private Context context;
    private ImageLoader imageLoader;


    public SearchHotmallAdapter(List<SearchHotmallModel> hotmalls, Context context) {
        this.hotmalls = hotmalls;
        this.context = context;
        // Fetched once here, so every cell loads its image through the same loader.
        initImageLoader();
    }

    private void initImageLoader() {
        imageLoader = RequestManager.getImageLoader();
    }

    @Override
    public int getCount() {
        return hotmalls.size();
    }

    @Override
    public Object getItem(int position) {
        return hotmalls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to its item only while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in the tag, so findViewById runs once per
        // created cell rather than on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_hotmall, null);
            holder = new ViewHolder();

            holder.image = (MaskNetworkImgeView) convertView.findViewById(R.id.hotmall_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SearchHotmallModel model = hotmalls.get(position);
        // Set on every call, recycled views included, so a reused cell shows this position's image
        // instead of keeping the previous one.
        holder.image.setImageUrl(model.getImg(), imageLoader);
        return convertView;
    }
}
