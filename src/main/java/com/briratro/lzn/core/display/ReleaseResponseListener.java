/*
 * Finishes a release submission. It closes the loading dialog; on ret 0 it sets result 546, opens
 * the personal list with an empty string and finishes.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.model.BaseModel;

class ReleaseResponseListener implements Response.Listener<BaseModel> {

    final ReleaseActivity activity ;

    ReleaseResponseListener(ReleaseActivity activity){
        this.activity = activity ;
    }

    public void onReleaseResponse(BaseModel resultModel) {
        activity.loadingDialog.dismiss();
        if (resultModel.getRet() == 0) {
            activity.setResult(546);
            BasePersonalSunListActivity.start(activity, "");
            activity.finish();
        }
        // The server's message is shown as a toast on success and on failure alike.
        ToastUtil2.showToast(activity, resultModel.getMes());
    }

    @Override
    public void onResponse(BaseModel response){
        onReleaseResponse(response);
    }
}
