package com.briratro.lzn.core.regist.model;

import java.io.Serializable;

/**
 * What a checked SMS code returns: the codes that the next step (setting the password) sends back.
 */
public class CodeModel implements Serializable {

	private String codes;

	public String getCodes() {
		return codes;
	}

}
