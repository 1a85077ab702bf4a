/*
 * Holds one reply's id, author nickname and text, read through getters once filled in.
 */
package com.briratro.lzn.core.comment.model;

import java.io.Serializable;

/**
 * One reply under a comment.
 */
public class ReplyModel implements Serializable {

	private int id;
	private String userNick;
	private String text;

	public int getId() {
		return id;
	}

	public String getUserNick() {
		return userNick;
	}

	public String getText() {
		return text;
	}

}
