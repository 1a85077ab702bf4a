package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * One content block of a deal: type "text" holds HTML, any other type an image URL.
 */
public class DetailContentModel implements Serializable {

	private String type;
	private String data;

	public String getType() {
		return type;
	}

	public String getData() {
		return data;
	}

}
