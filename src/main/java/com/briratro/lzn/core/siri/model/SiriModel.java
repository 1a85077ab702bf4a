package com.briratro.lzn.core.siri.model;

/**
 * One row of the local secretary chat. type: 0 time, 1 user, 2 secretary, 3 goods (body is a
 * GoodsListModel), 4 "satisfied?" question (body is a Boolean, true while open), 5 brand and price
 * link. id is the server's record id, delayTime the pause before the row is played.
 */
public class SiriModel {

	private int type;
	private int id;
	private Object body;
	private int delayTime;
	private int flag;

	public SiriModel(int type, int id, Object body, int delayTime) {
		this.type = type;
		this.id = id;
		this.body = body;
		this.delayTime = delayTime;
	}

	public SiriModel(int type, String body) {
		this(type, 0, body, 0);
	}

	public int getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public Object getBody() {
		return body;
	}

	public void setBody(Object body) {
		this.body = body;
	}

	public int getDelayTime() {
		return delayTime;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

}
