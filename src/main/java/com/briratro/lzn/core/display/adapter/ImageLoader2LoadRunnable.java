/*
 * Pool task that loads one image for ImageLoader2. It asks for the view's size, decodes at that
 * size, stores the result in the cache, posts the cached bitmap to uiHandler as an
 * ImageLoader2Message, and then releases a pool permit.
 */
package com.briratro.lzn.core.display.adapter;

import android.graphics.Bitmap;
import android.os.Message;
import android.widget.ImageView;

class ImageLoader2LoadRunnable implements Runnable {
    final ImageLoader2 loader;
    final ImageView imageView;
    final String url;

    ImageLoader2LoadRunnable(ImageLoader2 loader, ImageView imageView, String url){
        this.loader = loader;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void run() {
        ImageLoader2Size imageSize = this.loader.getImageSize(this.imageView);

        int reqWidth = imageSize.width;
        int reqHeight = imageSize.height;

        Bitmap bitmap = this.loader.decodeSampledBitmap(this.url, reqWidth, reqHeight);

        // 加载完图片放入缓存当中
        this.loader.addBitmapToCache(this.url, bitmap);

        ImageLoader2Message msgObj = new ImageLoader2Message(this.loader);
        msgObj.bitmap = this.loader.getBitmapFromCache(this.url);
        msgObj.imageView = this.imageView;
        msgObj.url = this.url;

        // Message.obtain takes a pooled Message; the receiving handler reads only obj.
        Message msg = Message.obtain();
        msg.obj = msgObj;

        this.loader.uiHandler.sendMessage(msg);

        // Released only after the message is sent. ImageLoader2ThreadHandler acquires a permit
        // after each task it submits, so this release is what unblocks it when no permit is left.
        this.loader.poolSemaphore.release();
    }
}
