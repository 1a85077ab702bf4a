/*
 * Holds a brand name, an id and the selection flag the brand list reads and toggles.
 */
package com.briratro.lzn.core.select.model;

import java.io.Serializable;

public class BrandModel implements Serializable {
	private String brand;
	private int id;
	private boolean isSelect = false;
	
	/**
	 * The id is not set by either constructor and stays 0 until setId.
	 */
	public BrandModel(String brand) {
		this.brand = brand;
		this.isSelect = false;
	}

	public BrandModel(String brand, boolean isSelect) {
		this.brand = brand;
		this.isSelect = isSelect;
	}

	public String getBrand() {
		return brand;
	}

	public int getId() {
		return id;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	
}
