package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * Home banner: the picture and the page it opens.
 */
public class BannerModel implements Serializable {

	private String imgUrl;
	private String url;

	public String getImgUrl() {
		return imgUrl;
	}

	public String getUrl() {
		return url;
	}

}
