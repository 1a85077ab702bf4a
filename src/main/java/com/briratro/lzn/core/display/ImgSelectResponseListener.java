/*
 * Handles the picker's string response. When ret is 0, it sets activity.hasPicked to true and
 * decrypts the data with activity.signKey into the shared MyApplication.channelId. Any other ret
 * sets hasPicked to false and leaves channelId as it was.
 */
package com.briratro.lzn.core.display;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.push.MyApplication;
import com.briratro.lzn.crypto.AesCipher;

class ImgSelectResponseListener implements Response.Listener<BaseModel<String>> {

    final ImgSelectActivity activity;

    ImgSelectResponseListener(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<String> response) {
        if (response.getRet() == 0) {
            activity.hasPicked = true;
            MyApplication.channelId = AesCipher.decryptString(response.getData(), activity.signKey);
        } else {
            activity.hasPicked = false;
        }
    }
}
