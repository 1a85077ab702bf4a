package com.briratro.lzn.volley;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.briratro.lzn.common.util.CacheDirs;

import java.io.File;

public class RequestQueueFactory {
	
    /**
     * Read once when the class loads; every queue shares this base path.
     */
    private static final String cacheDir = CacheDirs.getCachePath();

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newQueue(Context context) {
        return newQueue(context, null);
    }

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack An {@link HttpStack} to use for the network, or null for default.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newQueue(Context context, HttpStack stack) {

        // Each package gets its own "cache" folder under cacheDir for the disk cache.
        File cacheFile = new File(cacheDir+"/"+ context.getPackageName()+ "/cache" );       

        // This fallback is kept only if the package lookup fails. The agent string is used only by
        // the HttpClientStack built below API 9.
        String userAgent = "volley/0";
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            userAgent = packageName + "/" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // A supplied stack is used as given, and userAgent then has no effect.
        if (stack == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) { //android2.3开始推荐使用HttpURLConnection，而不是DefaultHttpClient
                stack = new HurlStack();
            } else {
                stack = new HttpClientStack(AndroidHttpClient.newInstance(userAgent));
            }
        }

        Network network = new BasicNetwork(stack);

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheFile), network);

        // Started before returning, so callers can add requests at once.
        queue.start();

        return queue;
    }
}
