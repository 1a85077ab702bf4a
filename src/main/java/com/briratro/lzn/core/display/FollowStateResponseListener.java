/*
 * Applies a follow change reply. On ret 0 the relation button moves to the opposite of the state
 * captured at click time; otherwise it returns to that state.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

class FollowStateResponseListener implements Response.Listener<BaseModel<String>> {

    final BasePersonalSunListActivity activity;

    final int state;

    FollowStateResponseListener(BasePersonalSunListActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }
    @Override
    public void onResponse(BaseModel<String> model) {
        // Example: with state 0 and ret 0 the button shows 1, while state 0 with any other ret
        // shows 0 again. Either way the 3 shown while waiting is replaced.
        if (model.getRet() == 0) {
            if (state == 0) {
                activity.relationLayout.setState(1);
            } else if (state == 1) {
                activity.relationLayout.setState(0);
            }
        } else {
            if (state == 0) {
                activity.relationLayout.setState(0);
            } else if (state == 1) {
                activity.relationLayout.setState(1);
            }
        }
    }
}
