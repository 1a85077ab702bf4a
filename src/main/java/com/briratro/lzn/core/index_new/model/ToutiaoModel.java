package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A headline of the home ticker; label is "hot" or "new".
 */
public class ToutiaoModel implements Serializable {

	private String label;
	private String title;
	private String url;

	public String getLabel() {
		return label;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

}
