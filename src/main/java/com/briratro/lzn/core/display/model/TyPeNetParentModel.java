/*
 * Holds a post category with its sub-categories and a client-side selection flag; Serializable so
 * it can travel in an Intent.
 */
package com.briratro.lzn.core.display.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A post category with its sub-categories (getshaidanclass); travels as an Intent extra.
 */
public class TyPeNetParentModel implements Serializable {

	private int id;
	private String name;
	/**
	 * Set to an empty list at construction, so an object built with new never has a null
	 * sub-category list.
	 */
	private List<TyPeNetSonModel> seconds = new ArrayList<TyPeNetSonModel>();
	private boolean isSelected;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<TyPeNetSonModel> getSeconds() {
		return seconds;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
