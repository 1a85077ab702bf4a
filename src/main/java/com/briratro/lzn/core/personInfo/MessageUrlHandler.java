/*
 * Handler that opens links tapped inside message text.
 */
package com.briratro.lzn.core.personInfo;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.style.URLSpan;

import com.briratro.lzn.common.UrlOpener;
import com.briratro.lzn.core.index_new.utils.LinkMovementUtils;
import com.briratro.lzn.core.index_new.utils.SpanHolder;

public class MessageUrlHandler extends Handler {
	final Activity activity;

	public MessageUrlHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 消息内容中的链接被点击
		if (msg.what == LinkMovementUtils.MSG_SPAN_CLICKED) {
			SpanHolder holder = (SpanHolder) msg.obj;
			Object[] spans = (Object[]) holder.getSpans();
			for (Object span : spans) {
				if (span instanceof URLSpan) {
					String url = ((URLSpan) span).getURL();
					UrlOpener.open(activity, url);
				}
			}
		}
	}
}
