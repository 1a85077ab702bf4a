/*
 * Handles a failed follow toggle for one RelationActivity row, found by position. It puts the
 * row's isfollow back to its value before the request and redraws the list. A 401 reply also
 * clears the stored login flag and user info and opens LoginActivity.
 */
package com.briratro.lzn.core.display;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.login.LoginActivity;

class FollowErrorListener implements Response.ErrorListener {

    final RelationActivity activity ;

    final int action ;

    final int position ;

    FollowErrorListener(RelationActivity activity,int action,int position){
        this.activity = activity ;
        this.action = action ;
        this.position = position ;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Action 0 rows go back to isfollow 0 and action 1 rows to 1, the same values
        // FollowResponseListener restores on a failed result.
        if(action == 0){
            activity.relations.get(position).setIsfollow(0);
        }else if(action == 1){
            activity.relations.get(position).setIsfollow(1);
        }
        activity.relationAdapter.notifyDataSetChanged();
        // Only an HTTP 401 logs the user out; other errors, and errors without a networkResponse,
        // leave just the reverted row.
        if (error.networkResponse != null) {
            if (error.networkResponse.statusCode == 401) {// 未授权，需重新登录
                PrefsUtil.putBoolean(activity, "is_login", false);
                PrefsUtil.remove(activity, "userInfo");
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
