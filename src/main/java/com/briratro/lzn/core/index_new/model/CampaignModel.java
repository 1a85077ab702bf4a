package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * Home campaign slot: picture and the topic page it opens.
 */
public class CampaignModel implements Serializable {

	private String imgUrl;
	private String zhuanTiUrl;

	public String getImgUrl() {
		return imgUrl;
	}

	public String getZhuanTiUrl() {
		return zhuanTiUrl;
	}

}
