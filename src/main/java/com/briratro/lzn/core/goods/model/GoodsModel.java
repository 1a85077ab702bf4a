/*
 * Holds one goods item and the offers for it: link, title, image, current and old price, discount,
 * mall name, price range, the remind and lowest flags, and the list of per-mall offers. It has
 * only getters. Because it is Serializable, it and its ShopModel list can be put in an Intent or a
 * Bundle.
 */
package com.briratro.lzn.core.goods.model;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item as the goods page shows it, with the prices of the malls that sell it.
 */
public class GoodsModel implements Serializable {

	private String url;
	private String title;
	private String img;
	/**
	 * Prices are kept as strings, so no number is parsed or rounded here.
	 */
	private String price;
	private String mallname;
	private String discount;
	private String priceOld;
	private String range;
	private boolean remind;
	private boolean lowest;
	/**
	 * One ShopModel per mall. ShopAdapter turns each one into a row.
	 */
	private List<ShopModel> mallprice;

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public String getImg() {
		return img;
	}

	public String getPrice() {
		return price;
	}

	public String getMallname() {
		return mallname;
	}

	public String getDiscount() {
		return discount;
	}

	public String getPriceOld() {
		return priceOld;
	}

	public String getRange() {
		return range;
	}

	public boolean isRemind() {
		return remind;
	}

	public boolean isLowest() {
		return lowest;
	}

	public List<ShopModel> getMallprice() {
		return mallprice;
	}
}
