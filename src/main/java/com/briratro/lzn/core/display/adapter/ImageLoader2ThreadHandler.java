/*
 * Runs on the polling thread. Each message submits one task from getTask to the thread pool and
 * then blocks on poolSemaphore, so submissions wait on the permits that finished loads release.
 */
package com.briratro.lzn.core.display.adapter;

import android.os.Handler;
import android.os.Message;

class ImageLoader2ThreadHandler extends Handler {
    final ImageLoader2Thread owner;

    ImageLoader2ThreadHandler(ImageLoader2Thread owner){
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        this.owner.loader.threadPool.execute(this.owner.loader.getTask());
        try {
            this.owner.loader.poolSemaphore.acquire();
        } catch (InterruptedException e) {
        }
    }
}
