/*
 * Applies a successful like to the SunListFragment list. The response data carries the liked
 * item's id, and the matching row is marked liked and its count raised by one.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.SunListModel;
import com.briratro.lzn.core.model.BaseModel;

class SunLikeListener implements Response.Listener<BaseModel<String>> {

    final SunListFragment fragment;

    SunLikeListener(SunListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseModel<String> response) {
        handleLikeResult(response);
    }

    public void handleLikeResult(BaseModel<String> likeStatus) {
        int ret = likeStatus.getRet();
        if (ret == 0) {
            // The search stops at the first match. An id not found in items, or a non-zero ret,
            // changes nothing. For example, likenum 4 becomes 5.
            for (int i = 0; i < fragment.items.size(); i++) {
                if (fragment.items.get(i).getId().equals(likeStatus.getData())) {
                    fragment.items.get(i).setIslike(true);
                    fragment.items.get(i).setLikenum(fragment.items.get(i).getLikenum() + 1);
                    fragment.adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

}
