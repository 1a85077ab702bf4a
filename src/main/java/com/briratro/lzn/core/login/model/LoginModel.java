package com.briratro.lzn.core.login.model;

import java.io.Serializable;

/**
 * The session a log-in returns: the auth name and token the requests sign with, and the profile
 * the app keeps in "userInfo".
 */
public class LoginModel implements Serializable {

	private String authName;
	private String token;
	private String pic;
	private String name;
	private String phone;
	private int grade;
	private String city;
	private int unreadNum;
	private boolean issign;

	public String getAuthName() {
		return authName;
	}

	public String getToken() {
		return token;
	}

	public String getPic() {
		return pic;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public int getGrade() {
		return grade;
	}

	public String getCity() {
		return city;
	}

	public int getUnreadNum() {
		return unreadNum;
	}

	public boolean issign() {
		return issign;
	}

}
