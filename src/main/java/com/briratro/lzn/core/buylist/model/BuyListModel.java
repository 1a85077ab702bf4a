package com.briratro.lzn.core.buylist.model;

import java.io.Serializable;

/**
 * One entry of the user's want-buy list: its id and the wanted text.
 */
public class BuyListModel implements Serializable {

	private int id;
	private String value;

	public int getId() {
		return id;
	}

	public String getValue() {
		return value;
	}

}
