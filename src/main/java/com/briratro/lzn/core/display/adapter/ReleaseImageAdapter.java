/*
 * Binds each ReleaseImgItemModel to a grid cell showing either an add button or the image at its
 * path. Each cell is sized to a quarter of the screen width. Non-add cells show upload state
 * through a translucent black color filter and an error view. A path listed in
 * ReleaseActivity.selectedImgPaths always ends with no filter.
 */
package com.briratro.lzn.core.display.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.briratro.lzn.common.DensityUtil;
import com.briratro.lzn.core.display.ReleaseActivity;
import com.briratro.lzn.core.display.model.ReleaseImgItemModel;
import com.briratro.lzn.R;

import java.util.List;

public class ReleaseImageAdapter extends BaseListAdapter<ReleaseImgItemModel> {


    public ReleaseImageAdapter(Context context, List<ReleaseImgItemModel> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, ReleaseImgItemModel data, int pos) {

        if (data.isAddOne()) {
            holder.setImageResource(R.id.item_iv, R.drawable.display_ic_add);
            holder.findView(R.id.item_tv).setVisibility(View.GONE);

        } else {

            // The item_tv label is shown only for the main picture.
            if (data.isMainPic()) {
                holder.findView(R.id.item_tv).setVisibility(View.VISIBLE);

            } else {

                holder.findView(R.id.item_tv).setVisibility(View.GONE);
            }
            // The image view is tagged with its path before the url is set.
            holder.findView(R.id.item_iv).setTag(data.getImgPath());
            holder.setImageUrl(R.id.item_iv, data.getImgPath());
        }
        View view = holder.findView(R.id.item_iv);
        holder.findView(R.id.item_rl);
        // Width is a quarter of the screen and height is that minus 15dp; a 1080 screen gives a
        // width of 270. The same params also size the error view.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.getScreenWidth(context) / 4, (DensityUtil.getScreenWidth(context) / 4 - DensityUtil.dip2px(context,
                15.0F)));
        view.setLayoutParams(params);

        View errorImage = holder.findView(R.id.item_error_tv);
        // The error view's tag is "error_tv" plus the path, which ties each error view to its
        // image.
        errorImage.setTag("error_tv" + data.getImgPath());

        errorImage.setLayoutParams(params);

        if (!data.isAddOne()) {


            // Success clears the filter and hides the error view, and the normal state dims the
            // image. Failure shows the error view and leaves the filter as it was.
            if (data.getUploadState() == ReleaseImgItemModel.UPLOAD_STATE_SUCCESS) {

                ((ImageView) view).setColorFilter(null);
                holder.findView(R.id.item_error_tv).setVisibility(View.GONE);
            } else if (data.getUploadState() == ReleaseImgItemModel.UPLOAD_STATE_NOR) {

                ((ImageView) view).setColorFilter(Color.parseColor("#77000000"));
                holder.findView(R.id.item_error_tv).setVisibility(View.GONE);
            } else if (data.getUploadState() == ReleaseImgItemModel.UPLOAD_STATE_FAIL) {

                holder.findView(R.id.item_error_tv).setVisibility(View.VISIBLE);
            }
        } else {
            holder.findView(R.id.item_error_tv).setVisibility(View.GONE);
        }

        // This runs last, so a selected path ends unfiltered whatever its upload state.
        if (ReleaseActivity.selectedImgPaths.contains(data.getImgPath()))
            ((ImageView) view).setColorFilter(null);


    }
}
