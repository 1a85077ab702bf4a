/*
 * Watches ReleaseActivity's layout passes for the soft keyboard. While it shows, releaseText is
 * hidden and the background is white. When it hides, KeyboardRestoreTask undoes both after 300 ms.
 */
package com.briratro.lzn.core.display;

import android.view.View;
import android.view.ViewTreeObserver;

import com.briratro.lzn.R;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ReleaseActivity activity ;

    private Runnable restoreTask;

    KeyboardLayoutListener(ReleaseActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onGlobalLayout() {
        // Height the window root has beyond rootLayout; more than 100 pixels is taken as the
        // keyboard being up.
        int heightDiff = activity.rootLayout.getRootView().getHeight() - activity.rootLayout.getHeight();
        if (heightDiff > 100) {// 键盘显示
            // Cancels any pending restore, so a quick hide then show does not bring releaseText
            // back while the keyboard is up.
            activity.handler.removeCallbacks(restoreTask);
            activity.releaseText.setVisibility(View.GONE);
            activity.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {// 键盘隐藏
            // 延迟还原
            activity.handler.removeCallbacks(restoreTask);
            // Only one restore is pending at a time, because the old task is removed before a new
            // one is posted.
            restoreTask = new KeyboardRestoreTask(this);
            activity.handler.postDelayed(restoreTask, 300);
        }
    }
}
