/*
 * Holds one post of a curated list, its author's name and picture, title, image, text and price,
 * all read-only strings.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * One post listed in a curated list.
 */
public class InventoryDetailItemModel implements Serializable {

	/**
	 * The id is a String, unlike the int ids of NewsModel and PickModel.
	 */
	private String id;
	private String title;
	private String img;
	private String userpic;
	private String username;
	private String content;
	private String price;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImg() {
		return img;
	}

	public String getUserpic() {
		return userpic;
	}

	public String getUsername() {
		return username;
	}

	public String getContent() {
		return content;
	}

	public String getPrice() {
		return price;
	}

}
