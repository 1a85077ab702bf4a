/*
 * Fills the rows of an inventory detail list. Each row shows a two-digit rank, a title, a square
 * content image, the author's avatar and name, the text and a price. The content image and the
 * detail text get click listeners built with this adapter and the row's model; the image listener
 * reads the package-visible context to open the detail screen. Avatars are loaded with the
 * ImageLoader directly rather than through NetworkImageView, so loadAvatar keeps the pending
 * request in the view's tag and cancels it when the row is reused.
 */
package com.briratro.lzn.core.index_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.briratro.lzn.common.DensityUtil;
import com.briratro.lzn.core.index_new.model.InventoryDetailItemModel;
import com.briratro.lzn.core.index_new.ui.CircleImageView;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

import java.util.List;

public class InventoryDetailAdapter extends BaseAdapter {
    private List<InventoryDetailItemModel> items;
    /**
     * Package-visible so DetailClickListener can start an activity with it.
     */
    Context context;
    private ImageLoader imageLoader;

    public InventoryDetailAdapter(Context context,
                                  List<InventoryDetailItemModel> items) {
        super();
        this.context = context;
        this.items = items;
        this.imageLoader = RequestManager.getImageLoader();
    }

    /**
     * Cancels any request still attached to a recycled avatar before starting a new one, so a late
     * response for an earlier row cannot overwrite this row's picture. The returned ImageContainer
     * becomes the tag for the next call, and the user icon serves as both placeholder and error
     * image.
     */
    private void loadAvatar(ImageView avatar, String avatarUrl) {
        Object previous = avatar.getTag();
        if (previous instanceof ImageLoader.ImageContainer) {
            ((ImageLoader.ImageContainer) previous).cancelRequest();
        }
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(avatar,
                R.drawable.display_ic_user, R.drawable.display_ic_user);
        avatar.setTag(imageLoader.get(avatarUrl, listener));
    }

    public InventoryDetailItemModel getDetailItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getDetailItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DetailViewHolder holder = null;
        InventoryDetailItemModel model = getDetailItem(i);
        if (view == null) {
            holder = new DetailViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_inventory_detail, null);
            holder.numText = (TextView) view
                    .findViewById(R.id.num_tv);
            holder.titleText = (TextView) view
                    .findViewById(R.id.title_tv);
            holder.contentImage = (NetworkImageView) view
                    .findViewById(R.id.content_iv);
            holder.headImage = (CircleImageView) view
                    .findViewById(R.id.headimg_iv);
            holder.nameText = (TextView) view
                    .findViewById(R.id.name_tv);
            holder.contentText = (TextView) view
                    .findViewById(R.id.content_tv);
            holder.priceText = (TextView) view
                    .findViewById(R.id.price_tv);
            holder.detailText = (TextView) view
                    .findViewById(R.id.detail_tv);
            view.setTag(holder);
        } else {
            holder = (DetailViewHolder) view.getTag();
        }
        // Pads ranks below 10 with a leading zero. Row 0 shows 01; row 9 shows 10.
        if(i+1<10){
            holder.numText.setText("0"+(i+1));
        }else{
            holder.numText.setText((i+1)+"");
        }
        holder.titleText.setText(model.getTitle());
        // The image is square, with a side equal to the screen width less 30dp. For example, 1080
        // - 90 = 990 px at density 3.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtil.getScreenWidth(context) - DensityUtil.dipToPx(context, 30),
                DensityUtil.getScreenWidth(context) - DensityUtil
                        .dipToPx(context, 30));
        holder.contentImage.setLayoutParams(layoutParams);
        holder.contentImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The preload icon is shown both while loading and on failure.
        holder.contentImage
                .setDefaultImageResId(R.drawable.publish_preload_ic);
        holder.contentImage.setImageUrl(model.getImg(), imageLoader);
        holder.contentImage
                .setErrorImageResId(R.drawable.publish_preload_ic);
        loadAvatar(holder.headImage, model.getUserpic());
        holder.nameText.setText(model.getUsername()+" :");
        holder.contentText.setText(model.getContent());
        holder.priceText.setText(model.getPrice());
        // Fresh listeners are bound on every call, so a recycled row's clicks go to the model now
        // shown rather than the one it held before.
        holder.contentImage.setOnClickListener(new DetailClickListener(this,
                model));
        holder.detailText.setOnClickListener(new DetailTextClickListener(this,
                model));
        return view;
    }


}
