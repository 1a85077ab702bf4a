/*
 * Holds one row of show-off posts: ids, author, image, text, counts and share fields. Like count
 * and like flag are the only mutable fields, so a like toggle can update the row in place.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A row of the show-off posts (晒单).
 */
public class SunListModel implements Serializable {

	private String id;
	private String user;
	private String userpic;
	private String username;
	private String img;
	private String content;
	private int likenum;
	private int commentnum;
	private boolean islike;
	private String sharelink;
	private String sharetitle;

	public String getId() {
		return id;
	}

	public String getUser() {
		return user;
	}

	public String getUserpic() {
		return userpic;
	}

	public String getUsername() {
		return username;
	}

	public String getImg() {
		return img;
	}

	public String getContent() {
		return content;
	}

	public int getLikenum() {
		return likenum;
	}

	/**
	 * Pair with setIslike so count and flag agree, for example a like moves 12 to 13 and sets the
	 * flag true.
	 */
	public void setLikenum(int likenum) {
		this.likenum = likenum;
	}

	public int getCommentnum() {
		return commentnum;
	}

	public boolean islike() {
		return islike;
	}

	public void setIslike(boolean islike) {
		this.islike = islike;
	}

	public String getSharelink() {
		return sharelink;
	}

	public String getSharetitle() {
		return sharetitle;
	}

}
