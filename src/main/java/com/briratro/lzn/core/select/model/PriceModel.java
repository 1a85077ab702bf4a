/*
 * Holds one price option: a price string, the text shown for it in the list, and the selection
 * flag the price list toggles; Serializable for Java serialization.
 */
package com.briratro.lzn.core.select.model;

import java.io.Serializable;

public class PriceModel implements Serializable {
	private String price;
	private String priceshow;
	private boolean isSelect = false;
	
	public PriceModel(String price, String priceshow, boolean isSelect) {
		this.price = price;
		this.priceshow = priceshow;
		this.isSelect = isSelect;
	}

	public String getPrice() {
		return price;
	}

	/**
	 * The row text comes from this value, not from getPrice.
	 */
	public String getPriceshow() {
		return priceshow;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceshow(String priceshow) {
		this.priceshow = priceshow;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	
}
