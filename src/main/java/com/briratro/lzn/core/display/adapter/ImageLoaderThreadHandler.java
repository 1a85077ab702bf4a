/*
 * Runs on the polling thread. Each message submits one task from getTask to the thread pool and
 * then blocks on poolSemaphore, so new submissions wait for the permits that finished loads
 * release.
 */
package com.briratro.lzn.core.display.adapter;

import android.os.Handler;
import android.os.Message;

class ImageLoaderThreadHandler extends Handler {
    final ImageLoaderThread owner;

    ImageLoaderThreadHandler(ImageLoaderThread owner){
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        this.owner.imageLoader.threadPool.execute(this.owner.imageLoader.getTask());
        try {
            this.owner.imageLoader.poolSemaphore.acquire();
        } catch (InterruptedException e) {
        }
    }
}
