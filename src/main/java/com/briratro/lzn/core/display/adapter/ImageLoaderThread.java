/*
 * Background thread that owns ImageLoader's polling Handler and runs its message loop.
 */
package com.briratro.lzn.core.display.adapter;

import android.os.Looper;

class ImageLoaderThread extends Thread {

    final ImageLoader imageLoader;

    ImageLoaderThread(ImageLoader loader){
        this.imageLoader = loader;
    }

    @Override
    public void run() {
        // Must come before the handler is built, because a Handler created without an explicit
        // looper binds to this thread's looper.
        Looper.prepare();

        this.imageLoader.pollingHandler = new ImageLoaderThreadHandler(this);
        // Released only after pollingHandler is assigned, so code waiting on loopSemaphore can
        // post to it.
        this.imageLoader.loopSemaphore.release();

        Looper.loop();
    }
}
