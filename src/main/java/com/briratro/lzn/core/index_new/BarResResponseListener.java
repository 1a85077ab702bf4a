/*
 * Decides the bottom bar's state from the server's resource answer. On ret 0 it compares the
 * returned version with the one saved under res_version in userConfig. If they match and
 * ResourceDownloader reports ready, the bar is shown when isshow is true; otherwise a
 * BarResDownloadThread fetches the resources and visibility is left unchanged here. Any other ret
 * hides the bar.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.index_new.model.BarResModel;
import com.briratro.lzn.core.index_new.utils.ResourceDownloader;
import com.briratro.lzn.core.model.BaseModel;

/**
 * 底部标签栏资源响应监听者。
 */
class BarResResponseListener implements Response.Listener<BaseModel<BarResModel>> {
    final MainActivity activity;

    BarResResponseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<BarResModel> resp) {
        BarResModel barResModel = resp.getData();
        if (resp.getRet() == 0) {
            //判断当前版本是否是最新版本
            if (barResModel.getVersion().equals(PrefsUtil.getString(activity, "res_version", "", "userConfig"))) {
                //最新版本
                activity.defaultFlag = true;
            } else {
                //不是最新版本
                activity.defaultFlag = false;
            }
            if (activity.defaultFlag && ResourceDownloader.isReady()) {
                //当前版本是最新版本且资源已就绪
                if (activity.defaultFlag && barResModel.isshow() && ResourceDownloader.isReady()) {
                    //需要显示
                    activity.setBottomBarVisible(true);
                } else {
                    //不需要显示
                    activity.setBottomBarVisible(false);
                }
            } else {
                //不是最新版本或资源未就绪，重新下载
                new BarResDownloadThread(this, barResModel).start();
            }
            // Saved even when a download was just started, so a later response carrying the same
            // version is treated as latest and then depends on isReady alone.
            PrefsUtil.put(activity, "res_version", barResModel.getVersion(), "userConfig");
        } else {
            activity.setBottomBarVisible(false);
        }
    }
}
