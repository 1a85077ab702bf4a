/*
 * Wraps a Dialog that shows the loading layout and a message text, and that does not close on an
 * outside touch. The back key, through LoadingKeyListener, and every close-style method lead to
 * dismissIfShowing. show and showLoading open the dialog.
 */
package com.briratro.lzn.core.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.briratro.lzn.R;

/**
 * 加载提示框
 */
public class LoadingDialog {

    private Dialog dialog;

    private Activity activity;
    private TextView textView;

    public LoadingDialog(Context context) {
        // The context must be an Activity or this cast throws; the activity is kept so dismiss can
        // check isFinishing.
        activity = (Activity) context;

        View view = LayoutInflater.from(context).inflate(
                R.layout.loading, null);
        textView = (TextView) view.findViewById(R.id.textview);

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new LoadingKeyListener(this));
    }

    public void show() {
        dialog.show();
    }

    public void setMessage(String text){
        if(textView!=null)
            textView.setText(text);
    }

    public void dismissIfShowing() {

            // Dismiss is skipped when the dialog is hidden or its activity is finishing, so
            // repeated close calls are harmless.
            if (dialog.isShowing() && (activity != null)
                    && !activity.isFinishing()) {
                dialog.dismiss();
            }
    }

    public void dismiss() {
        dismissIfShowing();
    }

    public void close() {
        dismissIfShowing();
    }

    public void hide() {
        dismissIfShowing();
    }

    public void hideLoading() {
        dismissIfShowing();
    }

    public void stopLoading() {
        dismissIfShowing();
    }

    public void showLoading() {
        show();
    }

}
