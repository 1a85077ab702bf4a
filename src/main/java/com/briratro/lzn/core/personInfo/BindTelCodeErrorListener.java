/*
 * Handles the server's reply to a request for a phone-binding verification code. On a non-zero ret
 * it shows the server message and, if the activity has a countdown, resets the send button so the
 * user can ask for another code. A zero ret leaves the activity untouched.
 */
package com.briratro.lzn.core.personInfo;

import com.android.volley.Response;
import com.briratro.lzn.R;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.util.ToastUtil;

class BindTelCodeErrorListener implements Response.Listener<BaseModel> {
    final BindTelActivity activity;

    BindTelCodeErrorListener(BindTelActivity context) {
        this.activity = context;
    }

    public void handleResponse(BaseModel response) {
        if (response.getRet() != 0) {
            ToastUtil.show(activity, response.getMes());
            if (activity.countdown != null) {
                // The countdown is cancelled and cleared only while it is still alive. The button
                // is reset either way, as long as a countdown object exists.
                if (activity.countdown.isAlive()) {
                    activity.countdown.cancel();
                    activity.countdown = null;
                }
                activity.sendButton.setClickable(true);
                activity.sendButton.setText(activity.context.getResources().getString(R.string.send_again));
                activity.sendButton.setBackgroundResource(R.drawable.btn_submit_bg_n);
                activity.sendButton.setTextColor(activity.context.getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public void onResponse(BaseModel response) {
        handleResponse(response);
    }
}
