/*
 * Receives share content from the server and then always shows the share dialog. It copies link,
 * image link, title, content, name and copy text into the fragment only when ret is 0 and data is
 * present.
 */
package com.briratro.lzn.core.index_new.fragment;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.personInfo.model.ShareModel;

class ShareInfoListener implements Response.Listener<BaseModel<ShareModel>> {
    final FragmentInfo fragment;

    ShareInfoListener(FragmentInfo fragment) {
        this.fragment = fragment;
    }

    public void handleShareResponse(BaseModel<ShareModel> shareModel) {
        // Set first, so it is set even when the reply is rejected or has no data.
        fragment.isTouch = true;
        if (shareModel.getRet() == 0) {
            if (shareModel.getData() != null) {
                fragment.shareLink = shareModel.getData().getLink();
                fragment.shareImgLink = shareModel.getData().getImg_link();
                fragment.shareTitle = shareModel.getData().getTitle();
                fragment.shareContent = shareModel.getData().getContent();
                fragment.shareName = shareModel.getData().getName();
                fragment.shareCopyText = shareModel.getData().getCopy_text();
            }
        }
        // Shown in every case, so a rejected reply opens the dialog with whatever share fields
        // were stored before.
        fragment.showShareDialog();
    }

    @Override
    public void onResponse(BaseModel<ShareModel> response) {
        handleShareResponse(response);
    }
}
