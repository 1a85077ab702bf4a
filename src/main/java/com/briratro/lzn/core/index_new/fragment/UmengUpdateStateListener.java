/*
 * Update check that only changes the fragment's updateHelper. Status 0 enables it and status 1
 * disables it. Any other status, such as a timeout, leaves it unchanged.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UmengUpdateStateListener implements UmengUpdateListener {
    final FragmentInfo fragment;

    UmengUpdateStateListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch (updateStatus) {
            case 0:
                fragment.updateHelper.setEnabled(true);
                break;
            case 1:
                fragment.updateHelper.setEnabled(false);
                break;
            default:
                break;
        }
    }
}
