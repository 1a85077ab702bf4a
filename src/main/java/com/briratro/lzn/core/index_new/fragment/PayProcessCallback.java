/*
 * Implements the trade SDK's process callback for CheapFragment2. It receives either a payment's
 * TradeResult or a failure code with its message.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;

class PayProcessCallback implements TradeProcessCallback {

    final CheapFragment2 fragment;

    PayProcessCallback(CheapFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPaySuccess(TradeResult tradeResult) {

    }

    @Override
    public void onFailure(int i, String s) {

    }
}
