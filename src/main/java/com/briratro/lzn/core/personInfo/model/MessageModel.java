package com.briratro.lzn.core.personInfo.model;

/**
 * A message of the message centre: its text (HTML, links open in the app), the day it was sent
 * ("yyyy-MM-dd") and whether the user had read it.
 */
public class MessageModel {
	private String content;
	private String time;
	private boolean isread;

	public String getContent() {
		return content;
	}

	public String getTime() {
		return time;
	}

	public boolean isread() {
		return isread;
	}
}
