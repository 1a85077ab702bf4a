/*
 * Background thread that owns ImageLoader2's polling Handler and runs its message loop.
 */
package com.briratro.lzn.core.display.adapter;

import android.os.Looper;

class ImageLoader2Thread extends Thread {

    final ImageLoader2 loader;

    ImageLoader2Thread(ImageLoader2 loader){
        this.loader = loader;
    }

    @Override
    public void run() {
        // Must come before the handler is built, because a Handler created without an explicit
        // looper binds to this thread's looper.
        Looper.prepare();

        this.loader.pollingHandler = new ImageLoader2ThreadHandler(this);
        // Released only once pollingHandler is set, so code waiting on loopSemaphore can safely
        // post to it.
        this.loader.loopSemaphore.release();

        Looper.loop();
    }
}
