/*
 * Sets up the process when the app starts. After the base class's own onCreate, it opens the
 * LitePal database, initializes the Volley request manager with this context, and then starts the
 * Alibaba SDK. The SDK starts asynchronously, so onCreate returns before its result arrives.
 */
package com.briratro.lzn.push;

import com.alibaba.sdk.android.AlibabaSDK;
import com.briratro.lzn.volley.RequestManager;

import org.litepal.LitePalApplication;
import org.litepal.tablemanager.Connector;

public class MyApplication extends LitePalApplication {
    private static final String logTag = MyApplication.class.getName();
    public static String channelId;

    /**
     * app启动时 初始化volley
     */
    private void initVolley() {
        RequestManager.init(this);
    }

    /**
     * 初始化阿里百川sdk
     */
    private void initAlibabaSdk() {
        // The SDK reports completion later, to AlibabaInitCallback, not here, so code that runs
        // right after onCreate cannot assume the SDK is ready.
        AlibabaSDK.asyncInit(this, new AlibabaInitCallback(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LitePalApplication.initialize(this);
        Connector.getDatabase();// 初始化数据库
        initVolley();
        initAlibabaSdk();
    }
}
