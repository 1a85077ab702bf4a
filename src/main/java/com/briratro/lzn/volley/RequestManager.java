/*
 * Holds one static RequestQueue and ImageLoader for the process; init must run before
 * getImageLoader, addRequest or cancelRequests use them.
 */
package com.briratro.lzn.volley;

import android.app.ActivityManager;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

public class RequestManager {
    private static RequestQueue requestQueue;
    private static ImageLoader imageLoader;

    public static ImageLoader getImageLoader() {
        if (imageLoader != null) {
            return imageLoader;
        }
        // Fails at once rather than returning null when init has not run.
        throw new IllegalStateException("ImageLoader not initialized");
    }

    public static void init(Context context) {
        requestQueue = RequestQueueFactory.newQueue(context);

        //内存缓存的超出内存进行释放功能
        int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // Use 1/16th of the available memory for this memory cache.
        int cacheSize = 1024 * 1024 * memClass / 16;
        // Example: a memory class of 64 gives 1024*1024*64/16 = 4194304 as the cache size.
        imageLoader = new ImageLoader(requestQueue,new BitmapLruCache(cacheSize));
    }

    public static void addRequest(Request<?> request, Object tag) {

        //置请求标签
        if (tag != null) {
            // A null tag leaves any tag already on the request unchanged.
            request.setTag(tag);
        }

        //设置超时时间
        request.setRetryPolicy(new DefaultRetryPolicy(
                10000, 2, 1.0f));        

        // Tag and retry policy are set before add, because the queue may dispatch the request at
        // once.
        requestQueue.add(request);
    }

    public static void cancelRequests(Object tag) {
        // Volley matches requests whose tag is this same object, and rejects a null tag.
        requestQueue.cancelAll(tag);
    }
}
