/*
 * Shows the outcome of a claim request on the handler's thread, switching on the reply's state: 0
 * marks the coupon claimed and shows the code and password with a button to the mall, 1 opens the
 * login screen, 2 asks for phone binding, and any other value shows the server message.
 */
package com.briratro.lzn.core.coupon;

import android.content.Intent;

import com.briratro.lzn.core.coupon.dialog.CouponDialog;
import com.briratro.lzn.core.coupon.model.CouponDialogModel;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.R;

class CouponDialogRunnable implements Runnable {
    // fields
    final CouponReceiveListener listener;
    final CouponDialogModel model;

    // ctor
    CouponDialogRunnable(CouponReceiveListener listener, CouponDialogModel model) {
        this.listener = listener;
        this.model = model;
    }

    // region Runnable

    @Override
    public void run() {
        switch (model.getState()) {
            // requestReady is not reset here; FlagResetTask re-opens it 1.5 s after the tap.
            case 0:
                // 領取成功
                listener.activity.received = true;
                listener.activity.getCouponButton.setText("已领过");
                listener.activity.getCouponButton.setBackgroundResource(R.drawable.btn_submit_bg_d);
                listener.activity.getCouponButton.setTextColor(listener.activity.getResources().getColor(R.color.login_commit_textcolor_pre));
                // 弹出窗口

                String description = "券号 : " + model.getCode() + "\n" + "密码 : " + model.getPwd();
                // Replaces any earlier dialog in the activity field, which the click listeners
                // read to dismiss it.
                listener.activity.dialog = new CouponDialog(listener.activity, "领取成功", description, "前往使用", false);
                // 监听现在使用点击
                listener.activity.dialog.cancelButton.setOnClickListener(new MallClickListener(this));
                // 显示
                listener.activity.dialog.show();
                break;
            case 1:
                // 请求重置
                listener.activity.requestReady = true;

                // 跳转登录画面
                Intent intent = new Intent(listener.activity, LoginActivity.class);
                listener.activity.startActivity(intent);
                break;
            case 2:
                // 请先验证手机号弹窗

                listener.activity.dialog = new CouponDialog(listener.activity, "领取失败", "为了账户安全,领券需先绑定手机", "前往绑定", false);

                // BindTelClickListener dismisses this dialog after it has optionally opened the
                // binding screen.
                listener.activity.dialog.cancelButton.setOnClickListener(new BindTelClickListener(this));
                // 显示
                listener.activity.dialog.show();

                break;
            default:
                // 领取失败
                listener.activity.dialog = new CouponDialog(listener.activity, "领取失败", model.getMsg(), "前往绑定", true);
                // 显示
                listener.activity.dialog.show();

                break;

        }
    }

    // endregion
}
