/*
 * Receives the success or failure result of the asynchronous SDK initialization that MyApplication
 * starts, and keeps a reference to that application.
 */
package com.briratro.lzn.push;

import com.taobao.tae.sdk.callback.InitResultCallback;

class AlibabaInitCallback implements InitResultCallback {
    final MyApplication application;

    AlibabaInitCallback(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onSuccess() {
    }
}
