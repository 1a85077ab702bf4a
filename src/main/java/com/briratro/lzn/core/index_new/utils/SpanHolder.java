package com.briratro.lzn.core.index_new.utils;

/**
 * The spans under a tapped spot of a text, handed to a Handler as message.obj (what 1011).
 */
public class SpanHolder {

	private final Object[] spans;

	public SpanHolder(Object[] spans) {
		this.spans = spans;
	}

	public Object getSpans() {
		return spans;
	}
}
