/*
 * Subclassing Gson's TypeToken keeps the full generic type BaseListModel<BuyListModel>, which
 * getType() hands to the request for parsing.
 */
package com.briratro.lzn.core.buylist.fragment;

import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.core.buylist.model.BuyListModel;
import com.briratro.lzn.core.model.BaseListModel;

class WantBuyListTypeToken extends TypeToken<BaseListModel<BuyListModel>> {
    final FragmentWanBuy outer;

    WantBuyListTypeToken(FragmentWanBuy outer) {
        this.outer = outer;
    }
}
