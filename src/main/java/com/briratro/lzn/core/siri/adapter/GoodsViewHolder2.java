/*
 * Holds the goods list layout of a type-3 row in SiriAdapter.
 */
package com.briratro.lzn.core.siri.adapter;

import com.briratro.lzn.core.goods.ui.LinearLayoutForListView;

class GoodsViewHolder2 {
    LinearLayoutForListView goodsList;
}
