package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * The promo shown over the home screen at start.
 */
public class HomeCampaingModel implements Serializable {

	private String url;
	private String img;

	public String getUrl() {
		return url;
	}

	public String getImg() {
		return img;
	}

}
