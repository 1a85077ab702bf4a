/*
 * List adapter that shows each AlbumDir as one row with its name, cover image and image count.
 * Rows are filled by convert for each position, through the ViewHolder of the supplied layout.
 */
package com.briratro.lzn.core.display.ui;

import android.content.Context;

import com.briratro.lzn.core.display.adapter.BaseListAdapter;
import com.briratro.lzn.core.display.adapter.ViewHolder;
import com.briratro.lzn.core.display.model.AlbumDir;
import com.briratro.lzn.R;

import java.util.List;

class DirAdapter extends BaseListAdapter<AlbumDir> {
    final DirPopupWindow popup;


    DirAdapter(DirPopupWindow popupWindow, Context context, List<AlbumDir> items, int layoutId)
    {
        super(context, items, layoutId);
        
        popup = popupWindow;
    }

    @Override
    public void convert(ViewHolder holder, AlbumDir album, int position) {
    	// AlbumDir.setPath keeps the leading slash in name; for example, path "/sdcard/DCIM" gives
    	// name "/DCIM", which is shown here as "DCIM".
    	holder.setText(R.id.id_dir_item_name, album.getName().replace("/", ""));
    	holder.setImageUrl(R.id.id_dir_item_image, album.getCoverPath());
    	// The count is shown in parentheses; for example, 12 becomes "(12)".
    	holder.setText(R.id.id_dir_item_count, "("+album.getCount()+")");
    }
}
