/*
 * Click handler for a grid cell that either opens the image picker or shows a detail screen,
 * chosen by the item's isAdd flag. Both paths use the adapter's context.
 */
package com.briratro.lzn.core.display.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.briratro.lzn.core.display.ImgSelectActivity;
import com.briratro.lzn.core.display.model.BasePersonalSunListItemModel;
import com.briratro.lzn.core.index_new.SunListDetailActivity;

class AddOrDetailClickListener implements View.OnClickListener {
    final PersonalSunGridAdapter adapter;
    final BasePersonalSunListItemModel item;

    AddOrDetailClickListener(PersonalSunGridAdapter adapter, BasePersonalSunListItemModel item){
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // 判断是点击添加还是点击现有的图片
        if(item.isAdd()){

            // Picking images replaces this screen. The picker is started first, and then the
            // current Activity is finished, but only when the context really is an Activity;
            // otherwise the current screen stays open.
            Intent i = new Intent(adapter.context, ImgSelectActivity.class);
            adapter.context.startActivity(i);
            if(adapter.context instanceof Activity){
                ((Activity) adapter.context).finish();
            }

        }else{
            // An existing entry opens SunListDetailActivity for the item's id.
            SunListDetailActivity.start(adapter.context, item.getId(), false);
        }
    }
}
