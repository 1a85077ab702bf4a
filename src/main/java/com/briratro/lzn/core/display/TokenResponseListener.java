/*
 * Handles a token reply for ReleaseActivity. On ret 0 the data is decrypted with activity.key
 * through AesCipher and stored in the static MyApplication.channelId. Any other ret ends the
 * activity through finishWithReset.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.crypto.AesCipher;
import com.briratro.lzn.push.MyApplication;

class TokenResponseListener implements Response.Listener<BaseModel<String>> {

    final ReleaseActivity activity ;

    TokenResponseListener(ReleaseActivity activity){
        this.activity = activity ;
    }

    public void onTokenResponse(BaseModel<String> resultModel) {
        if (resultModel.getRet() == 0) {
            MyApplication.channelId = AesCipher.decryptString(resultModel.getData(),activity.key);
        } else {
            activity.finishWithReset();
        }
    }

    @Override
    public void onResponse(BaseModel<String> response){
        onTokenResponse(response);
    }
}
