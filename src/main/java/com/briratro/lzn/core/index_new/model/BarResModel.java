/*
 * Holds one bottom-bar resource record, its URL, version text and show flag, readable only through
 * getters; unset fields read as null or false.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * Bottom bar images offered by api/other/GetResources.
 */
public class BarResModel implements Serializable {

	private String url;
	private String version;
	private boolean isshow;

	public String getUrl() {
		return url;
	}

	public String getVersion() {
		return version;
	}

	public boolean isshow() {
		return isshow;
	}

}
