/*
 * Confirmation-style dialog for the coupon screens. It inflates coupon_dialog into a
 * MyDialog-styled Dialog, shows either the single-button or the two-button layout, and fills in
 * the title, the message and the left button's text. Both the single layout and the submit button
 * just close the dialog. Callers show it with show() and can close it with dismiss().
 */
package com.briratro.lzn.core.coupon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briratro.lzn.R;

public class CouponDialog {

    private Dialog dialog;

    private TextView contentText;

    private TextView titleText;

    private TextView submitButton;

    public TextView cancelButton;

    /**
     * Only one of these two layouts is VISIBLE at a time; the constructor sets the other to GONE.
     */
    private RelativeLayout singleLayout,twoLayout;

    /**
     * isSingle shows the single-button layout and sets the two-button one GONE (false the
     * reverse); leftText goes on cancelButton, which is public and gets no listener here.
     */
    public CouponDialog(Activity context, String title, String content, String leftText, boolean isSingle) {

        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.coupon_dialog, null);

        dialog = new Dialog(context, R.style.MyDialog);
        
        dialog.setContentView(contentView);

		// Tapping outside the dialog does not close it, so it closes only through a button or a
		// call to dismiss().
		dialog.setCanceledOnTouchOutside(false);

        contentText = (TextView) contentView.findViewById(R.id.text_content);

        titleText = (TextView) contentView.findViewById(R.id.text_title);

        cancelButton = (TextView) contentView.findViewById(R.id.loginout_cancel);

        submitButton = (TextView) contentView.findViewById(R.id.loginout_submit);

        singleLayout = (RelativeLayout)contentView.findViewById(R.id.single_ll);

        twoLayout = (RelativeLayout)contentView.findViewById(R.id.two_ll);

        if(isSingle){
            singleLayout.setVisibility(View.VISIBLE);
            twoLayout.setVisibility(View.GONE);
        }else{
            twoLayout.setVisibility(View.VISIBLE);
            singleLayout.setVisibility(View.GONE);
        }
        // The listener is attached even when this layout is GONE. It only receives taps when
        // isSingle was true.
        singleLayout.setOnClickListener(new SingleClickListener(this));

        // The submit button only closes the dialog; this class runs no further action on confirm.
        submitButton.setOnClickListener(new SubmitClickListener(this));

        titleText.setText(title);
        contentText.setText(content);
        cancelButton.setText(leftText);
    }

    public void show(){
        dialog.show();
    }
    /**
     * The isShowing check makes dismiss do nothing if the dialog was never shown or is already
     * closed, so calling it twice is harmless.
     */
    public void dismiss(){
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }



}
