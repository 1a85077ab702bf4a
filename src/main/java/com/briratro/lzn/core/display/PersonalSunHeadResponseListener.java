/*
 * Fills the profile header of the personal list screen from a header reply: name, avatar, follow
 * and fan counts, relation button state and the list count label. An empty activity userId marks
 * the viewer's own list, which changes the label and the empty-list hint.
 */
package com.briratro.lzn.core.display;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.display.model.BasePersonalSunListHeadModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.util.ToastUtil2;

class PersonalSunHeadResponseListener implements Response.Listener<BaseModel<BasePersonalSunListHeadModel>> {

    final BasePersonalSunListActivity activity;

    PersonalSunHeadResponseListener(BasePersonalSunListActivity activity) {
        this.activity = activity;
    }
    /**
     * On ret 0 the list view is made visible in both branches. Any other ret only shows the server
     * message as a toast and leaves the views untouched.
     */
    @Override
    public void onResponse(BaseModel<BasePersonalSunListHeadModel> model) {
        if (model.getRet() == 0) {
            BasePersonalSunListHeadModel headModel = model.getData();
            activity.titleMiddleTv.setText(headModel.getUsername());
            activity.loadAvatar(activity.headImg, headModel.getUserpic());
            activity.nameTv.setText(headModel.getUsername());
            activity.followNumTv.setText(headModel.getFollow());
            activity.fansNumTv.setText(headModel.getFans());
            // getIsfollow feeds the same 0/1 states that FollowToggleClickListener reads, so the
            // button is ready for a tap once this runs.
            activity.relationLayout.setState(headModel.getIsfollow());
            if (TextUtils.isEmpty(activity.userId)) {
                activity.numTv.setText("我的晒单 " + headModel.getShaidancount());
                activity.noDataTv.setVisibility(View.GONE);
            } else {
                activity.numTv.setText("TA的晒单 " + headModel.getShaidancount());
                if (headModel.getShaidancount() == 0) {
                    activity.noDataTv.setText("TA还没有晒单哦~");
                    activity.noDataTv.setVisibility(View.VISIBLE);
                } else {
                    activity.noDataTv.setVisibility(View.GONE);
                }
            }
            activity.listView.setVisibility(View.VISIBLE);
        } else {
            ToastUtil2.show(activity, model.getMes());
        }
    }



}
