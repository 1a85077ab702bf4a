package com.briratro.lzn.core.display.model;

/**
 * One post in a user's profile grid (getusershaidan). isAdd marks the client-side "add" tile.
 */
public class BasePersonalSunListItemModel {

	private String id, img;
	private boolean isAdd;

	public String getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public boolean isAdd() {
		return isAdd;
	}

	public void setIsAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}

}
