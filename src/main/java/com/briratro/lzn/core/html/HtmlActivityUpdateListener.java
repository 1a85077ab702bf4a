/*
 * Receives one Umeng update-check result for HtmlActivity's JavaScript interface. On status 0 it
 * either installs an already downloaded package or starts a download. Whatever the status, it then
 * clears the agent's update listener.
 */
package com.briratro.lzn.core.html;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.File;

class HtmlActivityUpdateListener implements UmengUpdateListener {

    final HtmlActivity.JavaScriptInterface jsInterface;

    HtmlActivityUpdateListener(HtmlActivity.JavaScriptInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void onUpdateReturned(int i, UpdateResponse updateResponse) {
        // Only status 0 leads to an install or a download; every other status falls through to the
        // unregistering below.
        switch (i) {
            case 0:

                // Install an already downloaded package, otherwise download it first
                File file = UmengUpdateAgent.downloadedFile(jsInterface.activity, updateResponse);
                if (file != null && file.exists()) {
                    UmengUpdateAgent.startInstall(jsInterface.activity, file);
                } else {
                    UmengUpdateAgent.startDownload(jsInterface.activity, updateResponse);
                }
                break;

            default:
                break;
        }
        // Runs for every status, so each registration handles a single result, and a later check
        // reaches this code only if a listener is set again.
        UmengUpdateAgent.setUpdateListener(null);
    }
}
