package com.briratro.lzn.core.goods.model;

import java.io.Serializable;

/**
 * One mall's offer for a goods item: the mall, its price and the page to buy it.
 */
public class ShopModel implements Serializable {

	private String logo;
	private String name;
	private String price;
	private String url;

	public String getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getUrl() {
		return url;
	}
}
