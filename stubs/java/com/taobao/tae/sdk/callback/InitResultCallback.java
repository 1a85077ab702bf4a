package com.taobao.tae.sdk.callback;

/**
 * Stand-in for the Baichuan (TAE) SDK's callback of AlibabaSDK.asyncInit.
 */
public interface InitResultCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
