/*
 * Carries one finished load (bitmap, target view and url) from ImageLoader2LoadRunnable to
 * ImageLoader2DisplayHandler through Message.obj.
 */
package com.briratro.lzn.core.display.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageLoader2Message {
    final ImageLoader2 loader;
    Bitmap bitmap;
    ImageView imageView;
    String url;

    ImageLoader2Message(ImageLoader2 loader){
        this.loader = loader;
    }
}
