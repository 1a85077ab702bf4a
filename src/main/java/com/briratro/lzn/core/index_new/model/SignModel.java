/*
 * Holds a sign-in result as three integers, read-only; each is 0 when absent from the data.
 */
package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * The result of a daily sign-in.
 */
public class SignModel implements Serializable {

	private int signnum;
	private int gold;
	private int signday;

	public int getSignnum() {
		return signnum;
	}

	public int getGold() {
		return gold;
	}

	public int getSignday() {
		return signday;
	}

}
