package com.taobao.tae.sdk.webview;

/**
 * Stand-in for the Baichuan (TAE) SDK's settings of its item page (the app sets none).
 */
public class TaeWebViewUiSettings {
}
