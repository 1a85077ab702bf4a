/*
 * Serializable holder for one user's relation data, with six string fields and two int fields,
 * each exposed through a getter and a setter that store or return the value without checks,
 * parsing or derived values.
 */
package com.briratro.lzn.core.display.model;

import java.io.Serializable;

public class RelationModel implements Serializable{

	/**
	 * fans and follow are held as strings rather than numbers, so a caller that needs to compare
	 * or add them must parse them first.
	 */
	private String fans, user, follow, username, id, userpic;
	private int isfollow, shaidancount;

	public String getFans() {
		return fans;
	}

	public String getFollow() {
		return follow;
	}

	public String getId() {
		return id;
	}

	public int getIsfollow() {
		return isfollow;
	}

	public int getShaidancount() {
		return shaidancount;
	}

	public String getUser() {
		return user;
	}

	public String getUsername() {
		return username;
	}

	public String getUserpic() {
		return userpic;
	}

	public void setFans(String fans) {
		this.fans = fans;
	}

	public void setFollow(String follow) {
		this.follow = follow;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsfollow(int isfollow) {
		this.isfollow = isfollow;
	}

	public void setShaidancount(int shaidancount) {
		this.shaidancount = shaidancount;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUserpic(String userpic) {
		this.userpic = userpic;
	}

}
