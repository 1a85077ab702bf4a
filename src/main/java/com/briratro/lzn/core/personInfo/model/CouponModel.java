package com.briratro.lzn.core.personInfo.model;

/**
 * A coupon the user has received: its title, the code and password to use it with, its end date and the mall page it
 * is used on. Gson fills the fields from getusercoupon / getusercouponexpired.
 */
public class CouponModel {
	private String title;
	private String code;
	private String pwd;
	private String endDate;
	private String url;

	public String getTitle() {
		return title;
	}

	public String getCode() {
		return code;
	}

	public String getPwd() {
		return pwd;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getUrl() {
		return url;
	}
}
