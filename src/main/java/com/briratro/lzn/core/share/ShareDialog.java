/*
 * A share dialog with weixin, friend, qq and cancel entries whose clicks go through the public
 * actions field to callbacks the caller registers. The layout is built in create, which show calls
 * every time, so the views and click listeners are inflated again on each show. The caller sets
 * callbacks on actions before the user taps; the click listeners do not dismiss the dialog
 * themselves.
 */
package com.briratro.lzn.core.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briratro.lzn.R;

/**
 * 分享对话框
 */

public class ShareDialog extends Dialog {
    private int theme;
    private Context context;
    private LinearLayout weixinParent;
    private LinearLayout friendParent;
    private LinearLayout qqParent;
    private TextView cancelView;

    public ShareActions actions;

    public ShareDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public ShareDialog(Context context, int theme) {
        super(context, theme);
        this.theme = theme;
        this.context = context;
        this.actions = new ShareActions(this);
        // The context must be an Activity or this cast throws.
        this.setOwnerActivity((Activity) context);
    }

    public void setAnimations(int animationResId) {
        if (this.getWindow() != null)
            this.getWindow().setWindowAnimations(animationResId);
    }

    public void setDialogSize(int width, int height) {
        this.getWindow().setLayout(width, height);
    }

    @Override
    public void create() {
        View view = View.inflate(context, R.layout.share_dialog_layout, null);
        weixinParent = (LinearLayout) view.findViewById(R.id.weixin_parent);
        friendParent = (LinearLayout) view.findViewById(R.id.friend_parent);
        qqParent = (LinearLayout) view.findViewById(R.id.qq_parent);
        cancelView = (TextView) view.findViewById(R.id.textview_cancel);


        weixinParent.setOnClickListener(new WeixinClickListener(this));
        friendParent.setOnClickListener(new FriendClickListener(this));
        qqParent.setOnClickListener(new QqClickListener(this));
        cancelView.setOnClickListener(new CancelClickListener(this));


        super.setContentView(view);
        this.setAnimations(theme);
        // 宽度为屏幕宽度的80%
        this.setDialogSize((int) (0.8 * this.getWindow().getWindowManager().getDefaultDisplay().getWidth()), LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        // Rebuilding here means a second show replaces the previous views and their listeners.
        create();
        this.getWindow().setGravity(Gravity.CENTER);
        // This runs after create, so it replaces the 80% width set there and the shown dialog
        // spans the full width.
        this.setDialogSize(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        super.show();
    }
}
