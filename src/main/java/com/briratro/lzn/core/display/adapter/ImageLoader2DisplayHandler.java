/*
 * Handler for ImageLoader2 that applies a bitmap carried in an ImageLoader2Message to its
 * ImageView. It runs on the looper of the thread that built it, and ImageLoader2LoadRunnable sends
 * each finished load there.
 */
package com.briratro.lzn.core.display.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ImageLoader2DisplayHandler extends Handler {
    final ImageLoader2 loader;

    ImageLoader2DisplayHandler(ImageLoader2 loader){
        this.loader = loader;
    }

    @Override
    public void handleMessage(Message msg) {
        ImageLoader2Message msgObj = (ImageLoader2Message) msg.obj;
        ImageView imageView = msgObj.imageView;
        Bitmap loadedBitmap = msgObj.bitmap;
        String url = msgObj.url;

        // The bitmap is set only while the view's tag still equals the loaded url, so a view
        // recycled for another item during the load is not overwritten.
        if(imageView.getTag().toString().equals(url)){
            imageView.setImageBitmap(loadedBitmap);
        }

    }
}
