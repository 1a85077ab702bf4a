package com.alibaba.sdk.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.taobao.tae.sdk.webview.TaeWebViewUiSettings;

import java.util.Map;

/**
 * Stand-in for the Baichuan trade SDK's item service: showing a Taobao item for purchase answers,
 * on the main thread, that nothing was paid.
 */
public class ItemService {

    /** The code the callback gets when the purchase ends unpaid. */
    public static final int NOT_PAID = 10010;

    public void showTaokeItemDetailByOpenItemId(Activity activity, final TradeProcessCallback callback,
            TaeWebViewUiSettings settings, String itemId, int itemType, Map<String, String> exParams,
            TaokeParams taokeParams) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(NOT_PAID, "not paid");
            }
        });
    }
}
