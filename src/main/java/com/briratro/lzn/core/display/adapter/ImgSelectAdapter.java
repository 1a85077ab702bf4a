/*
 * Grid adapter for picking pictures from one folder, with a camera cell first. The constructor and
 * refresh both add a "camera" entry to the given list and reverse it, so the camera sits at
 * position 0 and the pictures follow in reverse order. convert resets each cell, sizes it to a
 * third of the usable screen width and attaches ImageClickListener and ImageSelectClickListener.
 * It marks the cell checked when its path is in the static selectedImages list.
 */
package com.briratro.lzn.core.display.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.briratro.lzn.common.DensityUtil;
import com.briratro.lzn.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ImgSelectAdapter extends BaseListAdapter<String> {

    String folder = "";
    /**
     * Static, so selected paths outlive the adapter and any folder change; each entry is the
     * folder, a slash and the file name.
     */
    public static List<String> selectedImages = new LinkedList<String>();
    Context context2;
    ImageSelectCallback listener;

    public ImgSelectAdapter(Context context, List<String> items, int layoutId, String folder) {
        super(context, items, layoutId);
        // 把文件夹名字拿过来
        this.folder = folder;
        this.context2 = context;
        // Changes the caller's list in place; for example, ["a","b"] becomes ["camera","b","a"].
        items.add("camera");
        Collections.reverse(items);
    }

    @Override
    public void convert(ViewHolder vh, String item, int pos) {

        // Tag and images are reset first because the cell may be recycled from another position.
        vh.findView(R.id.id_item_image).setTag("img" + this.folder + "/" + item);
        vh.setImageResource(R.id.id_item_image, R.drawable.pictures_no);
        vh.setImageResource(R.id.id_item_select, R.drawable.display_ic_unchecked);

        if(pos == 0){
            // 第一张图片是摄像头
            vh.findView(R.id.id_item_select).setVisibility(View.GONE);
            vh.setImageResource(R.id.id_item_image,  R.drawable.display_btn_camera);
        }else {
            // 一般图片
            vh.findView(R.id.id_item_select).setVisibility(View.VISIBLE);
            // Pictures load by their folder path through ViewHolder.setImageUrl.
            vh.setImageUrl(R.id.id_item_image, this.folder + "/" + item);
        }

        ImageView mImageView = vh.findView(R.id.id_item_image);
        ImageView mSelect = vh.findView(R.id.id_item_select);

        mSelect.setTag("check" + this.folder + "/" + item);

        // 调整图片的大小
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (DensityUtil.getScreenWidth(context2) - DensityUtil.dip2px(context2, 18.0F)) / 3,
                (DensityUtil.getScreenWidth(context2) - DensityUtil.dip2px(context2, 18.0F)) / 3);
        // Three square columns share the screen width minus 18dp. For example, if dip2px gives 54
        // for 18dp on a 1080px screen, each cell is (1080-54)/3 = 342px.
        mImageView.setLayoutParams(params);

        // Cleared before the selection check so a recycled cell does not keep another item's
        // filter.
        mImageView.setColorFilter(null);

        // 处理事件绑定
        mImageView.setOnClickListener(new ImageClickListener(this, pos));

        // New listeners are made on each bind, so they always hold the current position and file
        // name.
        mSelect.setOnClickListener(new ImageSelectClickListener(this, item, mSelect, mImageView));

        // 处理选中状态
        if(selectedImages.contains(this.folder + "/" + item)){
            mSelect.setImageResource(R.drawable.display_ic_checked);
            mImageView.setColorFilter(Color.parseColor("#99ffffff"));
        }

    }

    public void setListener(ImageSelectCallback listener){
        this.listener = listener;
    }

    /**
     * Works like the constructor: it mutates the new list in place, adds camera, reverses, and
     * swaps the folder before redrawing. Paths selected in other folders stay in selectedImages.
     */
    public void refresh(List<String> items, String folder){
        this.items = items;
        items.add("camera");
        Collections.reverse(items);
        this.folder = folder;
        this.notifyDataSetChanged();
    }
}
