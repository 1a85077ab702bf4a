/*
 * Volley success handler for FragmentIndex's toutiao view. When ret is 0 it shows the view and
 * passes the returned list to showToutiao, and otherwise it hides the view. onResponse just
 * delegates to handleResponse.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.view.View;

import com.briratro.lzn.core.index_new.model.ToutiaoModel;
import com.briratro.lzn.core.model.BaseListModel;

class ToutiaoResponseListener implements com.android.volley.Response.Listener<BaseListModel<ToutiaoModel>> {

    ToutiaoResponseListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    final FragmentIndex fragment;


    public void handleResponse(BaseListModel<ToutiaoModel> model) {
        // Ret 0 with null data leaves visibility unchanged; any other ret hides the view.
        if (model.getRet() == 0) {
            if (model.getData() != null) {
                // An empty but non-null list still makes the view visible and is passed on to
                // showToutiao.
                fragment.toutiaoView.setVisibility(View.VISIBLE);
                fragment.showToutiao(model.getData());
            }
        }else {fragment.toutiaoView.setVisibility(View.GONE);}
    }

    @Override
    public void onResponse(BaseListModel<ToutiaoModel> response) {
        handleResponse(response);
    }
}
