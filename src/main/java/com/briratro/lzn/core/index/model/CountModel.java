/*
 * Plain serializable holder for a keyword and two int counts named shoplists and pushs; the
 * constructor sets only the counts, so keyword stays null until setKeyword is called.
 */
package com.briratro.lzn.core.index.model;

import java.io.Serializable;

public class CountModel implements Serializable {
	
	private String keyword;
	private int shoplists;
	private int pushs;
	
	public CountModel(int shoplists,int pushs ){
		this.shoplists=shoplists;
		this.pushs=pushs;
	}
	
	public String getKeyword() {
		return keyword;
	}
	public int getPushs() {
		return pushs;
	}
	public int getShoplists() {
		return shoplists;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void setPushs(int pushs) {
		this.pushs = pushs;
	}
	public void setShoplists(int shoplists) {
		this.shoplists = shoplists;
	}
	
	
}
