/*
 * Holds one product comment with its author's nickname and picture, order number, creation time
 * and replies; fields are read through getters, and only the reply list can be replaced.
 */
package com.briratro.lzn.core.comment.model;

import java.io.Serializable;
import java.util.List;

/**
 * One comment of a product, as the review endpoints return it, with its replies.
 */
public class CommentModel implements Serializable {

	private int id;
	private String userNick;
	private String text;
	private int orderNum;
	private String createTime;
	private String userPic;
	/**
	 * The replies, held in the field named comment; setComment swaps in a whole new list.
	 */
	private List<ReplyModel> comment;

	public int getId() {
		return id;
	}

	public String getUserNick() {
		return userNick;
	}

	public String getText() {
		return text;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getUserPic() {
		return userPic;
	}

	public List<ReplyModel> getComment() {
		return comment;
	}

	public void setComment(List<ReplyModel> comment) {
		this.comment = comment;
	}

}
