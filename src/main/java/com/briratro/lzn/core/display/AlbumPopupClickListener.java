/*
 * Opens the album list popup below the title bar's right view, hides that view and retitles the
 * screen to select_album; PopupDismissListener undoes these steps when the popup closes.
 */
package com.briratro.lzn.core.display;

import android.view.View;

import com.briratro.lzn.R;

class AlbumPopupClickListener implements View.OnClickListener{

    final ImgSelectActivity activity ;

    AlbumPopupClickListener(ImgSelectActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(View v){
        activity.dirPopup.showAsDropDown(activity.titleRightView, 0, 0);
        activity.titleRightView.setVisibility(View.GONE);
        activity.titleMiddleView.setText(R.string.select_album);
    }
}
