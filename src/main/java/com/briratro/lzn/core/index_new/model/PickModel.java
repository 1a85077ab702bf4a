/*
 * Holds one pick's id, time, store, titles, picture, read and review counts, and a set of flags,
 * all through getters. Only isTop can be changed after creation.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A pick (好货) of the home list.
 */
public class PickModel implements Serializable {

	private int id;
	private boolean isTop;
	private String time;
	private String mall;
	private String title;
	private String title1;
	private String pic;
	private int read;
	private int review;
	/**
	 * The six flags from shoumanwu to zhuanxiang are independent booleans, so any number of them
	 * can be true for one pick.
	 */
	private boolean shoumanwu;
	private boolean shenjia;
	private boolean baicai;
	private boolean quanqiugou;
	private boolean miaosha;
	private boolean zhuanxiang;
	private boolean expired;

	public int getId() {
		return id;
	}

	public boolean isTop() {
		return isTop;
	}

	/**
	 * The only setter, letting list code change the top flag of a loaded pick.
	 */
	public void setIsTop(boolean isTop) {
		this.isTop = isTop;
	}

	public String getTime() {
		return time;
	}

	public String getMall() {
		return mall;
	}

	public String getTitle() {
		return title;
	}

	public String getTitle1() {
		return title1;
	}

	public String getPic() {
		return pic;
	}

	public int getRead() {
		return read;
	}

	public int getReview() {
		return review;
	}

	public boolean isShoumanwu() {
		return shoumanwu;
	}

	public boolean isShenjia() {
		return shenjia;
	}

	public boolean isBaicai() {
		return baicai;
	}

	public boolean isQuanqiugou() {
		return quanqiugou;
	}

	public boolean isMiaosha() {
		return miaosha;
	}

	public boolean isZhuanxiang() {
		return zhuanxiang;
	}

	public boolean isExpired() {
		return expired;
	}

}
