package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A tag of the home filter; selected is kept with the list in the prefs.
 */
public class FilterModel implements Serializable {

	private int id;
	private String theName;
	private boolean selected;

	public int getId() {
		return id;
	}

	public String getTheName() {
		return theName;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
