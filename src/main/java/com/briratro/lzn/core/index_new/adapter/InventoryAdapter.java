/*
 * Lists inventory entries as cards. Each row shows a remote image dimmed by a translucent black
 * filter, a gradient overlay on its lower part, two title lines, a view count and a "new" badge.
 * Rows are recycled through an InventoryViewHolder kept in the view tag, and images load through
 * the shared Volley ImageLoader from RequestManager. The badge depends both on the model's tag and
 * on a LitePal query for InventoryNew records, so every getView call reads the local database.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.common.DensityUtil;
import com.briratro.lzn.core.index_new.model.InventoryModel;
import com.briratro.lzn.db.litepal.InventoryNew;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

import java.util.List;

import org.litepal.crud.DataSupport;

public class InventoryAdapter extends BaseAdapter {
    private List<InventoryModel> items;
    private Context context;
    private ImageLoader imageLoader;

    public InventoryAdapter(Context context, List<InventoryModel> items) {
        super();
        this.context = context;
        this.items = items;
        this.imageLoader = RequestManager.getImageLoader();
    }

    public InventoryModel getInventory(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getInventory(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        InventoryViewHolder holder = null;
        if (view == null) {
            holder = new InventoryViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_inventory, null);
            holder.image = (NetworkImageView) view
                    .findViewById(R.id.content_iv);
            holder.gradientText = (TextView) view
                    .findViewById(R.id.gradient_tv);
            holder.title1Text = (TextView) view
                    .findViewById(R.id.title_tv1);
            holder.title2Text = (TextView) view
                    .findViewById(R.id.title_tv2);
            holder.readText = (TextView) view
                    .findViewById(R.id.read_tv);
            holder.newBadge=(ImageView)view.findViewById(R.id.img_new);
            // Storing the holder lets a recycled row skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (InventoryViewHolder) view.getTag();
        }
        // Default and error images are both the card background colour, so an empty or failed load
        // shows a plain card.
        holder.image.setDefaultImageResId(R.color.inventory_item_bg_color);
        holder.image.setImageUrl(getInventory(i).getImg(), imageLoader);
        holder.image.setErrorImageResId(R.color.inventory_item_bg_color);
        // The card is the screen width less 20dp wide and half that high, a 2:1 shape. For
        // example, a 1080px screen at density 3 gives 1020 x 510.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                DensityUtil.getScreenWidth(context) - DensityUtil.dipToPx(context, 20),
                (DensityUtil.getScreenWidth(context) - DensityUtil
                        .dipToPx(context, 20))/2);
        holder.image.setLayoutParams(layoutParams);
        holder.image.setColorFilter(Color.parseColor("#59000000"));
        // The gradient overlay has the card's width and 65% of its height, pinned to the bottom.
        // With the numbers above, 510 * 0.65 truncates to 331.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                DensityUtil.getScreenWidth(context) - DensityUtil.dipToPx(context, 20),
                (int)((DensityUtil.getScreenWidth(context) - DensityUtil
                        .dipToPx(context, 20))/2*0.65));
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        holder.gradientText.setLayoutParams(layoutParams2);
        holder.title1Text.setText(getInventory(i).getTitle1());
        holder.title2Text.setText(getInventory(i).getTitle2());
        // Appends a Chinese "people viewed" label to the read count.
        holder.readText.setText(getInventory(i).getRead()+"人浏览");
        // Any stored InventoryNew row with this model's id hides the badge. Otherwise the badge
        // shows only when the tag equals "new". Every branch sets visibility explicitly, because a
        // recycled holder may still show the previous row's state.
        List<InventoryNew> list_new=DataSupport.where("modelId = ? ",getInventory(i).getId()).find(InventoryNew.class);
        if(list_new.size()>0){
            holder.newBadge.setVisibility(View.GONE);
        }else if(getInventory(i).getTag().equals("new")){
            holder.newBadge.setVisibility(View.VISIBLE);
        }else{
            holder.newBadge.setVisibility(View.GONE);
        }
        return view;
    }
}
