/*
 * Receives trade-process results for a CheapFragment, but both the success and the failure
 * callback have empty bodies, so a payment result causes no action here.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;

class CheapPayCallback implements TradeProcessCallback {
	
	final CheapFragment fragment;

	CheapPayCallback(CheapFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onPaySuccess(TradeResult tradeResult) {
	}
	
	@Override
	public void onFailure(int code, String message) {
	}
}
