package com.briratro.lzn.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper of a paged list: data is one page; back and forward are the previous and
 * next page numbers (0 when there is none), totalpage and total count the pages and items.
 */
public class BaseListModel<T> implements Serializable {

	private int ret;
	private String mes;
	private List<T> data;
	private int back;
	private int forward;
	private int totalpage;
	private int total;
	private int review;

	public int getRet() {
		return ret;
	}

	public String getMes() {
		return mes;
	}

	public List<T> getData() {
		return data;
	}

	public int getBack() {
		return back;
	}

	public int getForward() {
		return forward;
	}

	public int getTotalpage() {
		return totalpage;
	}

	public int getTotal() {
		return total;
	}

	public int getReview() {
		return review;
	}

}
