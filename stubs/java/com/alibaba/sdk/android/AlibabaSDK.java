package com.alibaba.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.trade.ItemService;
import com.taobao.tae.sdk.callback.InitResultCallback;

/**
 * Stand-in for Alibaba's Baichuan trade SDK (Taobao shopping and payment can't be had here): init
 * reports success on the main thread; its ItemService answers every purchase as not paid.
 */
public class AlibabaSDK {

    public static void asyncInit(Context context, final InitResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public static <T> T getService(Class<T> type) {
        if (type == ItemService.class) {
            return type.cast(new ItemService());
        }
        throw new IllegalArgumentException("no such service: " + type.getName());
    }
}
