package com.briratro.lzn.core.siri.model;

import com.briratro.lzn.core.select.model.SelectGoodsModel;

import java.io.Serializable;
import java.util.List;

/**
 * The goods of one goods-card row of the secretary chat.
 */
public class GoodsListModel implements Serializable {

	private List<SelectGoodsModel> list;

	public GoodsListModel(List<SelectGoodsModel> list) {
		this.list = list;
	}

	public List<SelectGoodsModel> getList() {
		return list;
	}

}
