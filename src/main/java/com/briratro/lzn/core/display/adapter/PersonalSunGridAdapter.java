/*
 * Shows a flat list of models as rows of three network images, with one adapter position per row.
 * Row r shows items 3r, 3r+1 and 3r+2, and cells past the end of the list are made INVISIBLE.
 * Every image loads through the shared Volley ImageLoader from RequestManager. Each of the three
 * columns gets a different click listener type that carries its own model.
 */
package com.briratro.lzn.core.display.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.common.DensityUtil;
import com.briratro.lzn.core.display.model.BasePersonalSunListItemModel;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

import java.util.List;

public class PersonalSunGridAdapter extends BaseAdapter {
    /**
     * Flat list of models; position * 3 indexes the first model of a row.
     */
    private List<BasePersonalSunListItemModel> items;
    private com.android.volley.toolbox.ImageLoader imageLoader;
    Context context;

    public PersonalSunGridAdapter(List<BasePersonalSunListItemModel> items, Context context) {
        this.items = items;
        this.imageLoader = RequestManager.getImageLoader();
        this.context = context;

    }

    public BasePersonalSunListItemModel getModel(int position) {
        return items.get(position);
    }


    @Override
    public int getCount() {
        // The row count is the item count divided by three, rounded up: 7 items give 2 + 1 = 3
        // rows, 6 give 2, and an empty list gives 0.
        if (items.size() % 3 == 0) {
            return items.size() / 3;
        }
        return items.size() / 3 + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the first model of the row, not the model at the flat index.
        return getModel(position * 3);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NetworkImageHolder holder;
        // Horizontal space removed before the screen width is split, given as 44dp converted to
        // pixels.
        int px = DensityUtil.dip2px(context, 44.0F);
        // Recycled rows carry their three views in a NetworkImageHolder tag, so findViewById only
        // runs on inflation.
        if (convertView == null) {
            holder = new NetworkImageHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_basepersonalsunlist, null);
            holder.imageOne = (NetworkImageView) convertView.findViewById(R.id.img_iv1);
            holder.imageTwo = (NetworkImageView) convertView.findViewById(R.id.img_iv2);
            holder.imageThree = (NetworkImageView) convertView.findViewById(R.id.img_iv3);
            convertView.setTag(holder);
        } else {
            holder = (NetworkImageHolder) convertView.getTag();
        }
        // Square cells each a third of the remaining width: a screen width of 1080 with px of 132
        // gives (1080 - 132) / 3 = 316. The params are reapplied on every call, recycled rows
        // included.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((DensityUtil.getScreenWidth(context) - px) / 3, (DensityUtil.getScreenWidth(context) - px) / 3);

        holder.imageOne.setLayoutParams(params);
        holder.imageTwo.setLayoutParams(params);
        holder.imageThree.setLayoutParams(params);
        if (position * 3 < items.size()) {
            BasePersonalSunListItemModel model = getModel(position * 3);
            // Only the first column checks isAdd, which swaps the placeholder and error images for
            // the add button; the url is still set either way.
            if (model.isAdd()) {
                holder.imageOne.setDefaultImageResId(R.drawable.display_user_btn_add);
                holder.imageOne.setErrorImageResId(R.drawable.display_user_btn_add);
                holder.imageOne.setImageUrl(model.getImg(), imageLoader);
            } else {

                holder.imageOne.setDefaultImageResId(R.drawable.publish_preload_ic);
                holder.imageOne.setErrorImageResId(R.drawable.publish_preload_ic);
                holder.imageOne.setImageUrl(model.getImg(), imageLoader);
            }
            // The first column uses AddOrDetailClickListener, while the second and third use
            // SunListClickListener and SunListDetailClickListener.
            holder.imageOne.setOnClickListener(new AddOrDetailClickListener(this, model));
            holder.imageOne.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the remaining cells keep their positions in the row.
            holder.imageOne.setVisibility(View.INVISIBLE);
        }
        if (position * 3 + 1 < items.size()) {
            BasePersonalSunListItemModel model = getModel(position * 3 + 1);
            holder.imageTwo.setDefaultImageResId(R.drawable.publish_preload_ic);
            holder.imageTwo.setErrorImageResId(R.drawable.publish_preload_ic);
            holder.imageTwo.setImageUrl(model.getImg(), imageLoader);
            holder.imageTwo.setOnClickListener(new SunListClickListener(this, model));
            holder.imageTwo.setVisibility(View.VISIBLE);
        } else {
            holder.imageTwo.setVisibility(View.INVISIBLE);
        }
        if (position * 3 + 2 < items.size()) {
            BasePersonalSunListItemModel model = getModel(position * 3 + 2);
            holder.imageThree.setDefaultImageResId(R.drawable.publish_preload_ic);
            holder.imageThree.setErrorImageResId(R.drawable.publish_preload_ic);
            holder.imageThree.setImageUrl(model.getImg(), imageLoader);
            holder.imageThree.setOnClickListener(new SunListDetailClickListener(this, model));
            holder.imageThree.setVisibility(View.VISIBLE);
        } else {
            holder.imageThree.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }


}
