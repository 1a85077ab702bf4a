/*
 * Shares a web page link to one named platform through ShareSDK and reports the result to a
 * ShareListener. The SDK is initialised on every call, before the platform is looked up.
 */
package com.briratro.lzn.core.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.briratro.lzn.log.Logger;

public class ShareManager {

    /**
     * Shared with ShareActionListener, which uses it for error logging.
     */
    static Logger logger = new Logger("ShareManager");

    public static void share(Context context, String title, String text, String imageUrl, String shareUrl, String platformName, ShareListener shareListener) {
        ShareSDK.initSDK(context);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setImageUrl(imageUrl);
        shareParams.setUrl(shareUrl);
        shareParams.setTitleUrl(shareUrl); //qq空间
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        Platform platform = ShareSDK.getPlatform(context, platformName);
        // The listener is attached before share so the result callbacks reach the caller.
        platform.setPlatformActionListener(new ShareActionListener(context, shareListener)); //set listener
        platform.share(shareParams);
    }
}
