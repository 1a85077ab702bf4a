package com.briratro.lzn.core.index_new;

import android.os.Handler;
import android.os.Message;
import android.text.style.URLSpan;

import com.briratro.lzn.common.UrlOpener;
import com.briratro.lzn.core.index_new.utils.LinkMovementUtils;
import com.briratro.lzn.core.index_new.utils.SpanHolder;

/**
 * url响应
 */
class UrlSpanHandler extends Handler {
    final DetailActivity activity;

    UrlSpanHandler(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // Only messages with what MSG_SPAN_CLICKED are handled. For those, message.obj must be a
        // SpanHolder whose spans form an Object array.
        if (message.what != LinkMovementUtils.MSG_SPAN_CLICKED) {
            return;
        }
        SpanHolder spanHolder = (SpanHolder) message.obj;
        for (Object o : (Object[]) spanHolder.getSpans()) {
            // Every URLSpan is opened, so two links open two urls.
            if (o instanceof URLSpan) {
                String url = ((URLSpan) o).getURL();
                UrlOpener.openUrl(activity, url);
            }
        }
    }
}
