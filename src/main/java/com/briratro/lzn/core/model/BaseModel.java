/*
 * Generic serializable holder that pairs an int result code and a message with a payload of type
 * T, with a plain getter and setter for each field.
 */
package com.briratro.lzn.core.model;

import java.io.Serializable;

public class BaseModel<T> implements Serializable {

	private int l;
	private int ret;
	private String mes;
	private T data;

	/**
	 * Leaves l at its default of zero; only setL changes it.
	 */
	public BaseModel(int ret, String mes, T data) {
		this.ret = ret;
		this.mes = mes;
		this.data = data;
	}

	public T getData() {
		return data;
	}

	public int getL() {
		return l;
	}

	public String getMes() {
		return mes;
	}

	public int getRet() {
		return ret;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setL(int l) {
		this.l = l;
	}

	public void setMes(String mes) {
		this.mes = mes;
	}

	public void setRet(int ret) {
		this.ret = ret;
	}

}
