/*
 * Holds the user's profile: unread count, three more integer values, sign text, two flags, and
 * location strings, readable only through getters.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * The user's profile as api/user/get returns it.
 */
public class ProfileModel implements Serializable {

	/**
	 * An int, so an absent value reads as 0 rather than null.
	 */
	private int unreadNum;
	private int grade;
	private int jifen;
	private int lzb;
	private String sign;
	private boolean isshare;
	private boolean ispwd;
	private String city;
	private String address;

	public int getUnreadNum() {
		return unreadNum;
	}

	public int getGrade() {
		return grade;
	}

	public int getJifen() {
		return jifen;
	}

	public int getLzb() {
		return lzb;
	}

	public String getSign() {
		return sign;
	}

	/**
	 * Getters isshare and ispwd keep the field names as they are.
	 */
	public boolean isshare() {
		return isshare;
	}

	public boolean ispwd() {
		return ispwd;
	}

	public String getCity() {
		return city;
	}

	public String getAddress() {
		return address;
	}

}
