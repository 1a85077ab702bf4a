package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A row of the curated lists (清单); tag "new" marks a new one.
 */
public class InventoryModel implements Serializable {

	private String id;
	private String img;
	private String title1;
	private String title2;
	private int read;
	private String tag;

	public String getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getTitle1() {
		return title1;
	}

	public String getTitle2() {
		return title2;
	}

	public int getRead() {
		return read;
	}

	public String getTag() {
		return tag;
	}

}
