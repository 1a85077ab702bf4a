/*
 * Fills the detail screen from one parsed coupon on the handler's thread: the image, the title,
 * the two HTML descriptions, the mall link that toMall uses, the claim button's look and the
 * activity's received flag.
 */
package com.briratro.lzn.core.coupon;

import android.text.style.URLSpan;

import com.briratro.lzn.core.coupon.model.CouponDetailModel;
import com.briratro.lzn.core.index_new.utils.LinkMovementUtils;
import com.briratro.lzn.R;

import net.nightwhistler.htmlspanner.HtmlSpanner;

class CouponDetailUpdater implements Runnable {
    final CouponDetailListener listener;
    final CouponDetailModel model;

    CouponDetailUpdater(CouponDetailListener listener, CouponDetailModel model) {
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void run() {
        listener.activity.couponImage.setImageUrl(model.getMallImg(), listener.activity.imageLoader);
        listener.activity.couponTitle.setText(model.getCouponName());
        // Stored before the descriptions are set; toMall reads it on image taps, and a null value
        // leaves those taps doing nothing.
        listener.activity.mallUrl = model.getMallUrl();
        listener.activity.couponContent.setText(new HtmlSpanner().fromHtml(model.getCouponDesc1()));
        listener.activity.couponContentTwo.setText(new HtmlSpanner().fromHtml(model.getCouponDesc2()));
        // Only the second description gets link handling, built from the activity handler and the
        // URLSpan class.
        listener.activity.couponContentTwo.setMovementMethod(LinkMovementUtils.getMovementMethod(listener.activity.handler, URLSpan.class));

        // State 0 makes the button claimable and sets received false; any other state shows it as
        // unavailable and keeps received true.
        if (model.getState() == 0) {
            listener.activity.received = false;
            listener.activity.getCouponButton.setText(listener.activity.getText(R.string.get_coupon_now));
            listener.activity.getCouponButton.setBackgroundResource(R.drawable.btn_submit_bg_n);
            listener.activity.getCouponButton.setTextColor(listener.activity.getResources().getColor(R.color.white_color));
        } else {
            listener.activity.received = true;
            listener.activity.getCouponButton.setText(listener.activity.getText(R.string.get_coupon_out));
            listener.activity.getCouponButton.setBackgroundResource(R.drawable.btn_submit_bg_d);
            listener.activity.getCouponButton.setTextColor(listener.activity.getResources().getColor(R.color.login_commit_textcolor_pre));
        }

        // 是否已领取
        if (model.isReceive()) {
            listener.activity.received = true;
            listener.activity.getCouponButton.setText(listener.activity.getText(R.string.get_coupon_ed));
            listener.activity.getCouponButton.setBackgroundResource(R.drawable.btn_submit_bg_d);
            listener.activity.getCouponButton.setTextColor(listener.activity.getResources().getColor(R.color.login_commit_textcolor_pre));
        }
        //滚动回顶部
        listener.activity.scrollView.smoothScrollTo(0, 0);
    }
}
