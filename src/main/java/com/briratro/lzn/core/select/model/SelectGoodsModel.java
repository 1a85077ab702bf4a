package com.briratro.lzn.core.select.model;

import java.io.Serializable;

/**
 * One goods card found for a want-buy key: picture, title, mall, price, and the link or code that
 * opens it.
 */
public class SelectGoodsModel implements Serializable {

	private String img;
	private String title;
	private String mall;
	private String price;
	private String url;
	private String code;

	public String getImg() {
		return img;
	}

	public String getTitle() {
		return title;
	}

	public String getMall() {
		return mall;
	}

	public String getPrice() {
		return price;
	}

	public String getUrl() {
		return url;
	}

	public String getCode() {
		return code;
	}

}
