/*
 * Sends link taps to a Handler instead of letting the links act. The MovementMethod turns each
 * finger lift over a span of the given class into a message with code MSG_SPAN_CLICKED that
 * carries a SpanHolder. Every other touch keeps the default LinkMovementMethod behaviour.
 */
package com.briratro.lzn.core.index_new.utils;

import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link taps in a text go to a Handler (message what 1011 with a SpanHolder) instead of opening a browser.
 */
public class LinkMovementUtils {

	public static final int MSG_SPAN_CLICKED = 1011;

	public static MovementMethod getMovementMethod(final Handler handler, final Class<?> spanClass) {
		return new LinkMovementMethod() {
			@Override
			public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return super.onTouchEvent(widget, buffer, event);
				}
				// Moves the touch point into layout coordinates by removing the padding and adding
				// the scroll. For example, x 50 with left padding 10 and no scroll gives 40.
				int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
				int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
				Layout layout = widget.getLayout();
				int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
				Object[] spans = buffer.getSpans(off, off, spanClass);
				// With no span of this class under the finger, the default handling still runs.
				if (spans.length == 0) {
					return super.onTouchEvent(widget, buffer, event);
				}
				// Returning true consumes the lift, so the base class does not also run its click.
				handler.obtainMessage(MSG_SPAN_CLICKED, new SpanHolder(spans)).sendToTarget();
				return true;
			}
		};
	}
}
