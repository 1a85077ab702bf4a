/*
 * Handler for ImageLoader that applies a bitmap carried in an ImageMessage to its ImageView. It
 * runs on the looper of the thread that built it, and ImageLoadRunnable sends each finished load
 * there.
 */
package com.briratro.lzn.core.display.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ImageDisplayHandler extends Handler {
    final ImageLoader loader;

    ImageDisplayHandler(ImageLoader loader){
        this.loader = loader;
    }

    @Override
    public void handleMessage(Message msg) {
        ImageMessage msgObj = (ImageMessage) msg.obj;
        ImageView imageView = msgObj.imageView;
        Bitmap loadedBitmap = msgObj.bitmap;
        String url = msgObj.url;

        // The bitmap is set only if the view's tag still equals the url that was loaded, so a view
        // rebound to another item during the load keeps its newer image.
        if(imageView.getTag().toString().equals(url)){
            imageView.setImageBitmap(loadedBitmap);
        }

    }
}
