/*
 * Toggles the red dot on MainActivity from a string flag. The dot becomes visible only when ret is
 * 0 and data equals "1", and is hidden otherwise.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class MainVisibilityResponseListener implements Response.Listener<BaseModel<String>> {
    final MainActivity activity;

    MainVisibilityResponseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<String> resp) {
        if(resp.getRet()==0){
            // Calling equals on the literal keeps null data from throwing, and null data hides the
            // dot.
            if("1".equals(resp.getData())){
                activity.redDotDisplay.setVisibility(View.VISIBLE);
            }else{
                activity.redDotDisplay.setVisibility(View.GONE);
            }
        }else{
            activity.redDotDisplay.setVisibility(View.GONE);
        }
    }
}
