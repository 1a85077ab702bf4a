/*
 * Applies the counts reply to the FragmentIndex header. With ret 0 and data present, it sets the
 * search hint from a non-empty keyword, shows or hides the push badge, and writes the shop list
 * count in parentheses.
 */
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
            CountModel count = model.getData();
            if (count != null) {
                if (!TextUtils.isEmpty(count.getKeyword()))
                    fragment.searchHint.setText(count.getKeyword());
                // INVISIBLE rather than GONE keeps the badge's space in the layout; for example, 3
                // pushes shows "3" and 0 hides it.
                if (count.getPushs() > 0) {
                    fragment.pushCountText.setText("" + count.getPushs());
                    fragment.pushCountText.setVisibility(View.VISIBLE);
                } else {
                    fragment.pushCountText.setVisibility(View.INVISIBLE);
                }
                // With zero shop lists the previous text is left unchanged; 4 shows "(4)".
                if (count.getShoplists() > 0)
                    fragment.shopListCountText.setText("(" + count.getShoplists() + ")");

            }

        }

    }

    @Override
    public void onResponse(BaseModel<CountModel> response) {
        handleCount(response);
    }
}
