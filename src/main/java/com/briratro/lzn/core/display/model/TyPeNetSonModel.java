package com.briratro.lzn.core.display.model;

import java.io.Serializable;

/**
 * A sub-category of a post category (getshaidanclass); isSelected is kept by the client.
 */
public class TyPeNetSonModel implements Serializable {

	private String name;
	private boolean isSelected;

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
