/*
 * On ret 0 with non-null data, a positive unread count triggers the activity's onRefresh, and zero
 * or less triggers onLoadMore. Level, points and sign days are then cached in userInfo.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.index_new.model.ProfileModel;
import com.briratro.lzn.core.model.BaseModel;

class ProfileResponseListener implements Response.Listener<BaseModel<ProfileModel>> {
    final MainActivity activity;

    ProfileResponseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<ProfileModel> resp) {
        if (resp.getRet() == 0 && resp.getData() != null) {
            ProfileModel profile = resp.getData();
            if (profile.getUnreadNum() > 0) {
                activity.onRefresh();
            } else {
                activity.onLoadMore();
            }
            PrefsUtil.put(activity, "level", "Lv." + profile.getGrade(), "userInfo");
            // E.g. jifen 120 and lzb 5 are stored as "积分 120 / 金币 5", and a grade of 3 on the line
            // above becomes "Lv.3".
            PrefsUtil.put(activity, "points", "积分 " + profile.getJifen() + " / 金币 " + profile.getLzb(), "userInfo");
            PrefsUtil.put(activity, "sign_days", profile.getSign(), "userInfo");
        }
    }
}
