/*
 * Builds the category list once the category reply arrives. It closes the loading dialog, stores
 * the groups, swaps in the initial type where ids match, attaches a new TypeChoseAdapter and opens
 * that group. On a non-zero ret it only shows the server message.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.display.adapter.TypeChoseAdapter;
import com.briratro.lzn.core.display.model.TyPeNetParentModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.util.ToastUtil2;

import java.util.List;

class TypeChoseResponseListener implements
        Response.Listener<BaseModel<List<TyPeNetParentModel>>> {

    final TypeChoseActivity activity;

    TypeChoseResponseListener(TypeChoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(
            BaseModel<List<TyPeNetParentModel>> model) {
        activity.loadingDialog.dismiss();
        if (model.getRet() == 0) {
            activity.typeGroups = model.getData();
            int index = -1;
            if (activity.initialType != null) {
                // Example: if initialType has id 7 and matches the group at index 2, that entry is
                // replaced in place with initialType and group 2 is expanded later. Without a
                // match, index stays -1 and nothing expands.
                for (int i = 0; i < activity.typeGroups.size(); i++) {
                    if (activity.typeGroups.get(i).getId() == activity.initialType.getId()) {
                        index = i;
                        activity.typeGroups.remove(activity.typeGroups.get(index));
                        activity.typeGroups.add(i, activity.initialType);
                        break;
                    }
                }
            }
            /**绑定数据适配器*/
            activity.typeAdapter = new TypeChoseAdapter(activity, activity.typeGroups, activity.groupList);
            activity.groupList.setAdapter(activity.typeAdapter);
            if (index != -1) {
                activity.groupList.expandGroup(index);
            }
        } else {
            ToastUtil2.show(activity, model.getMes());
        }
    }
}
