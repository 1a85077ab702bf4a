/*
 * Adapts share platform callbacks to a ShareListener. Success and failure show a toast first,
 * while cancellation is passed on silently. ShareManager attaches a new one to the platform on
 * each share call.
 */
package com.briratro.lzn.core.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.briratro.lzn.common.ToastUtil;

import java.util.HashMap;

final class ShareActionListener implements PlatformActionListener {
    final Context context;
    final ShareListener listener;

    ShareActionListener(Context context, ShareListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        this.listener.onCancel();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        ToastUtil.showToast(context, "分享成功");
        this.listener.onSuccess();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtil.showToast(context, "分享失败");
        // The error message is logged through ShareManager's shared logger, and only when
        // Logger.debug is on.
        ShareManager.logger.debugLogIfDebug("---------------->" + throwable.getMessage());
        this.listener.onFailure();
    }
}
