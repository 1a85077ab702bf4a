/*
 * Carries one finished load (bitmap, target view and url) from ImageLoadRunnable to
 * ImageDisplayHandler through Message.obj.
 */
package com.briratro.lzn.core.display.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageMessage {
    final ImageLoader loader;
    Bitmap bitmap;
    ImageView imageView;
    String url;

    ImageMessage(ImageLoader loader){
        this.loader = loader;
    }
}
