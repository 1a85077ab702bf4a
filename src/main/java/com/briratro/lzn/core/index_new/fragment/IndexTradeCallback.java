/*
 * Trade process callback whose failure and pay-success handlers both do nothing, so trade results
 * are dropped; it keeps only a FragmentIndex reference.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;

/**
 * 交易回调，不做处理
 */
class IndexTradeCallback implements TradeProcessCallback {
    final FragmentIndex fragment;

    IndexTradeCallback(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errCode, java.lang.String errMsg) {
    }

    @Override
    public void onPaySuccess(final TradeResult paySuccessOrders) {
    }
}
