/*
 * Reports a ShareSDK share outcome back to the page shown in HtmlActivity. Cancel, success and
 * error each show a toast and call the page's isShareSuccess function with the callback id, a
 * status word and the share id. Both ids pass through jsLiteral before they are placed in the
 * javascript: URL.
 */
package com.briratro.lzn.core.html;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.briratro.lzn.utils.ToastUtil;

import java.util.HashMap;

class ShareResultListener implements PlatformActionListener {

    final HtmlActivity activity;

    final String callbackId;

    final String shareId;

    ShareResultListener(HtmlActivity activity, String callbackId, String shareId) {
        this.activity = activity;
        this.callbackId = callbackId;
        this.shareId = shareId;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.show(activity, "分享取消");
        activity.webView.loadUrl("javascript:isShareSuccess('" + jsLiteral(callbackId) + "','cancel','" + jsLiteral(shareId) + "')");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        ToastUtil.show(activity, "分享成功");
        activity.webView.loadUrl("javascript:isShareSuccess('" + jsLiteral(callbackId) + "','success','" + jsLiteral(shareId) + "')");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtil.show(activity, "分享失败");
        activity.logger.error("----->分享失败 " + throwable.getMessage());
        activity.webView.loadUrl("javascript:isShareSuccess('" + jsLiteral(callbackId) + "','error','" + jsLiteral(shareId) + "')");
    }

    private static String jsLiteral(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
