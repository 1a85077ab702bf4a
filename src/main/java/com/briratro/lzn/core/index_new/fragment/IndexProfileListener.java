/*
 * Caches the profile fields from a successful reply into the "userInfo" preferences without
 * touching any views. It stores the level as "Lv." plus the grade, a combined points and gold
 * string, and the sign text.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.ProfileModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.util.PrefsUtil;

class IndexProfileListener implements Response.Listener<BaseModel<ProfileModel>>  {
    final FragmentIndex fragment;

    IndexProfileListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    public void handleProfile(BaseModel<ProfileModel> model) {
        if (model.getRet() == 0 && model.getData() != null) {
            ProfileModel pm = model.getData();
            PrefsUtil.put(fragment.getCustomActivity(), "level", "Lv." + pm.getGrade(), "userInfo");
            // For example, jifen 120 and lzb 30 store "积分 120 / 金币 30", which is the form
            // FragmentInfoLocalLoader reads back into its label.
            PrefsUtil.put(fragment.getCustomActivity(), "points", "积分 " + pm.getJifen() + " / 金币 " + pm.getLzb(), "userInfo");
            PrefsUtil.put(fragment.getCustomActivity(), "sign_days", pm.getSign(), "userInfo");
        }
    }

    @Override
    public void onResponse(BaseModel<ProfileModel> response) {
        handleProfile(response);
    }

}
