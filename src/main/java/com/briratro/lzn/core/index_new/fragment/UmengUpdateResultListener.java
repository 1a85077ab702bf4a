/*
 * Reacts to an update check. Status 0 opens the update agent's dialog, and statuses 1 to 3 each
 * show a toast.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.briratro.lzn.common.ToastUtil;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UmengUpdateResultListener implements UmengUpdateListener {
    final FragmentInfo fragment;

    UmengUpdateResultListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // There is no default branch, so any other status code is dropped without feedback.
        switch (updateStatus) {
            case 0: // has update
                UmengUpdateAgent.showUpdateDialog(fragment.getCustomActivity(), updateInfo);
                break;
            case 1: // has no update
                ToastUtil.show(fragment.getCustomActivity(), "当前已经是最新版本");
                break;
            case 2: // none wifi
                ToastUtil.show(fragment.getCustomActivity(), "没有wifi连接， 只在wifi下更新");
                break;
            case 3: // time out
                ToastUtil.show(fragment.getCustomActivity(), "超时");
                break;
        }
    }
}
