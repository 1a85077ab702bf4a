/*
 * Holds a curated list's titles, image, read count, text, share link and its posts, readable only
 * through getters.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A curated list (清单) with its posts.
 */
public class InventoryDetailModel implements Serializable {

	private String title1;
	private String title2;
	private String img;
	private int read;
	private String content;
	/**
	 * The list's posts, each an InventoryDetailItemModel; null when the data had none, so check
	 * before iterating.
	 */
	private java.util.List<InventoryDetailItemModel> shaidan;
	private String sharelink;

	public String getTitle1() {
		return title1;
	}

	public String getTitle2() {
		return title2;
	}

	public String getImg() {
		return img;
	}

	public int getRead() {
		return read;
	}

	public String getContent() {
		return content;
	}

	public java.util.List<InventoryDetailItemModel> getShaidan() {
		return shaidan;
	}

	public String getSharelink() {
		return sharelink;
	}

}
