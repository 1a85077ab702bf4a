/*
 * Holds one cheap deal's title, prices, image, link and store identifiers, exposed only through
 * getters; nothing here sets them.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A cheap deal (白菜) of the live tab.
 */
public class CheapModel implements Serializable {

	private String title;
	/**
	 * Both prices are strings, so callers must parse them for any arithmetic.
	 */
	private String oldprice;
	private String price;
	private int types;
	private String img;
	private String url;
	private String tbid;
	private int mallid;

	public String getTitle() {
		return title;
	}

	public String getOldprice() {
		return oldprice;
	}

	public String getPrice() {
		return price;
	}

	public int getTypes() {
		return types;
	}

	public String getImg() {
		return img;
	}

	public String getUrl() {
		return url;
	}

	public String getTbid() {
		return tbid;
	}

	public int getMallid() {
		return mallid;
	}

}
