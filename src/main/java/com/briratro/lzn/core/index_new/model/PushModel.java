/*
 * Holds a push message's text, title and content strings, read-only; any of them is null when
 * absent.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A push message payload.
 */
public class PushModel implements Serializable {

	private String text;
	private String title;
	private String content;

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

}
