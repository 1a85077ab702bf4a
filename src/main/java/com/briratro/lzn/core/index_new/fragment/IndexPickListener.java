/*
 * Puts the pinned top pick at the head of the FragmentIndex pick list, then tells the adapter to
 * redraw.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.PickModel;
import com.briratro.lzn.core.model.BaseModel;

/**
 * 置顶精选 成功监听回调
 */
class IndexPickListener implements Response.Listener<BaseModel<PickModel>>  {
    final FragmentIndex fragment;

    IndexPickListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    public void handlePick(BaseModel<PickModel> model) {
        if (model.getRet() == 0 && model.getData() != null) {
            PickModel item = model.getData();
            item.setIsTop(true);
            // hasTopPick keeps just one pinned item. The first reply inserts it at index 0 and
            // later replies replace index 0, so repeated replies never stack duplicates at the
            // top.
            if (fragment.hasTopPick) {
                fragment.pickList.set(0, item);
            } else {
                fragment.pickList.add(0, item);
            }
            fragment.hasTopPick = true;
            fragment.pickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResponse(BaseModel<PickModel> response) {
        handlePick(response);
    }
}
