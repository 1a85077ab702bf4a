package com.briratro.lzn.core.index_new.fragment;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.index.model.CountModel;
import com.briratro.lzn.core.model.BaseModel;

class IndexCountListener implements Response.Listener<BaseModel<CountModel>>  {
    final FragmentIndex fragment;

    IndexCountListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    public void handleCount(BaseModel<CountModel> model) {
        if (model.getRet() == 0) {
            CountModel c = model.getData();
            if (c != null) {
                // An empty keyword keeps the current search hint.
                if (!TextUtils.isEmpty(c.getKeyword()))
                    fragment.searchHint.setText(c.getKeyword());
                if (c.getPushs() > 0) {
                    fragment.pushCountText.setText("" + c.getPushs());
                    fragment.pushCountText.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the badge's space in the layout.
                    fragment.pushCountText.setVisibility(View.INVISIBLE);
                }
                // A zero count leaves the previous shop-list text in place.
                if (c.getShoplists() > 0)
                    fragment.shopListCountText.setText("(" + c.getShoplists() + ")");

            }

        }

    }

    @Override
    public void onResponse(BaseModel<CountModel> response) {
        handleCount(response);
    }
}
