/*
 * Holds everything the detail screen reads for one deal or pick: pictures, titles, store, time,
 * counts, links and body blocks, all read-only here. Unset fields read as null, false or 0.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A deal or pick as the detail screen shows it.
 */
public class DetailModel implements Serializable {

	private String pic;
	/**
	 * expired and collect are plain flags, false when absent.
	 */
	private boolean expired;
	private String title;
	private boolean collect;
	private String title1;
	private String mall;
	private String name;
	private String time;
	private int review;
	private String url;
	private int mallid;
	private String tbid;
	/**
	 * Ordered body blocks; each DetailContentModel's type picks text or image. Null if the data
	 * carried none.
	 */
	private java.util.List<DetailContentModel> content;
	private String shareurl;
	private String detail;

	public String getPic() {
		return pic;
	}

	public boolean isExpired() {
		return expired;
	}

	public String getTitle() {
		return title;
	}

	public boolean isCollect() {
		return collect;
	}

	public String getTitle1() {
		return title1;
	}

	public String getMall() {
		return mall;
	}

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}

	public int getReview() {
		return review;
	}

	public String getUrl() {
		return url;
	}

	public int getMallid() {
		return mallid;
	}

	public String getTbid() {
		return tbid;
	}

	public java.util.List<DetailContentModel> getContent() {
		return content;
	}

	public String getShareurl() {
		return shareurl;
	}

	public String getDetail() {
		return detail;
	}

}
