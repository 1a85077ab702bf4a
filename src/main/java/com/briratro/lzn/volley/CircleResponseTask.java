/*
 * Posted by CircleImageListener when an immediate response arrives during a layout pass; run
 * replays it with isImmediate false, so the listener then applies the bitmap.
 */
package com.briratro.lzn.volley;

import com.android.volley.toolbox.ImageLoader.ImageContainer;

class CircleResponseTask implements Runnable {
    private final CircleImageListener listener;
   private final ImageContainer container;

    CircleResponseTask(CircleImageListener listener, ImageContainer container) {
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void run() {
        listener.onResponse(container, false);
    }
}
