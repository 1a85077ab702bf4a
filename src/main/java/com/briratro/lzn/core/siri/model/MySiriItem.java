package com.briratro.lzn.core.siri.model;

import java.io.Serializable;

/**
 * One row of the secretary chat. type: 0 and 2 left bubble, 1 right bubble, 3 content card. date
 * is in seconds.
 */
public class MySiriItem implements Serializable {

	private int type;
	private long date;
	private String title;
	private String head;
	private String img;
	private String detail;
	private String url;

	public MySiriItem() {
	}

	public MySiriItem(int type, long date, String title) {
		this.type = type;
		this.date = date;
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public long getDate() {
		return date;
	}

	public String getTitle() {
		return title;
	}

	public String getHead() {
		return head;
	}

	public String getImg() {
		return img;
	}

	public String getDetail() {
		return detail;
	}

	public String getUrl() {
		return url;
	}

}
