/*
 * Holds one news item's id, titles, store, time text and picture, read-only; time stays a string,
 * so any date handling is up to callers.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A deal news item (爆料).
 */
public class NewsModel implements Serializable {

	private int id;
	private String title;
	private String mall;
	private String time;
	private String title1;
	private String pic;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMall() {
		return mall;
	}

	public String getTime() {
		return time;
	}

	public String getTitle1() {
		return title1;
	}

	public String getPic() {
		return pic;
	}

}
