/*
 * Holds one show-off post in full: author, date, images, text, the linked product's image, title,
 * price and URL, comment and like counts, and share fields. Everything is read-only here.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A show-off post (晒单) with its product.
 */
public class SunListDetailModel implements Serializable {

	private String user;
	private String userpic;
	private String username;
	private String createdate;
	/**
	 * isfollow is an int, not a boolean like islike, so callers compare it to a number.
	 */
	private int isfollow;
	/**
	 * Several image URLs, unlike the single img of the product; null when absent.
	 */
	private java.util.List<String> imgs;
	private String content;
	private String img;
	private String title;
	private String price;
	private int commentnum;
	private int likenum;
	private boolean islike;
	private String url;
	private String sharelink;
	private String sharetitle;

	public String getUser() {
		return user;
	}

	public String getUserpic() {
		return userpic;
	}

	public String getUsername() {
		return username;
	}

	public String getCreatedate() {
		return createdate;
	}

	public int getIsfollow() {
		return isfollow;
	}

	public java.util.List<String> getImgs() {
		return imgs;
	}

	public String getContent() {
		return content;
	}

	public String getImg() {
		return img;
	}

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}

	public int getCommentnum() {
		return commentnum;
	}

	public int getLikenum() {
		return likenum;
	}

	public boolean islike() {
		return islike;
	}

	public String getUrl() {
		return url;
	}

	public String getSharelink() {
		return sharelink;
	}

	public String getSharetitle() {
		return sharetitle;
	}

}
