package com.briratro.lzn.volley;

import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.briratro.lzn.common.DensityUtil;

/**
 * Applies Volley results to a CircleNetworkImageView2, sizing the view to scale times the screen
 * width and the bitmap's aspect ratio.
 */
class CircleImageListener implements ImageListener {
    /**
     * Bitmap callback for the ImageView.
     */
    private final CircleNetworkImageView2 imageView;

    private final boolean animate;

    CircleImageListener(CircleNetworkImageView2 imageView, boolean animate) {
        this.imageView = imageView;
        this.animate = animate;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (imageView.errorImageResId != 0) {
            imageView.setImageResource(imageView.errorImageResId);
        }
    }

    @Override
    public void onResponse(ImageContainer response, boolean isImmediate) {
        // If this was an immediate response that was delivered inside of a layout
        // pass do not set the image immediately as it will trigger a requestLayout
        // inside of a layout. Instead, defer setting the image by posting back to
        // the main thread.
        if (isImmediate && animate) {
            // The posted task calls onResponse again with isImmediate false, so it is not posted a
            // second time.
            imageView.post(new CircleResponseTask(this, response));
            return;
        }

        if (response.getBitmap() != null) {

            //图的宽高比
            int bwidth=response.getBitmap().getWidth();
            int bheight=response.getBitmap().getHeight();

            ViewGroup.LayoutParams vl = imageView.getLayoutParams();

            // Example: a 1080-pixel screen, scale 1.0 and a 400x300 bitmap give width 1080 and
            // height 1080/400*300 = 810.
            vl.width = (int) (DensityUtil.getScreenWidth(imageView.context)*imageView.scale);

            //按照比例设置高度
            vl.height = (int)(((DensityUtil.getScreenWidth(imageView.context)*imageView.scale)/bwidth)*bheight);

            // setLayoutParams requests a new layout, which calls loadImage(true) again; the
            // matching request URL makes that call return at once.
            imageView.setLayoutParams(vl);

            imageView.setImageBitmap(response.getBitmap());

        }else if (imageView.defaultImageResId != 0) {
            imageView.setImageResource(imageView.defaultImageResId);
        }

    }

}
