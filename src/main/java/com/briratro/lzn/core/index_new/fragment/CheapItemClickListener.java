/*
 * Handles taps on the cheap-goods grid by looking up the tapped entry by position in the
 * fragment's cheapList.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.goods.ToBuyActivity;

class CheapItemClickListener implements AdapterView.OnItemClickListener {
    final CheapFragment fragment;

    CheapItemClickListener(CheapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position indexes cheapList directly, so the list must be in the same order as what the
        // adapter shows.
        String tbid = fragment.cheapList.get(position).getTbid();
        int mallid = fragment.cheapList.get(position).getMallid();
        // An entry whose tbid is null or empty opens ToBuyActivity on its url with a single-space
        // title. An entry that has a tbid goes to showTaokeItemDetail with its mallid.
        if (TextUtils.isEmpty(tbid)) {
            Intent intent = new Intent();
            intent.setClass(fragment.getCustomActivity(), ToBuyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", fragment.cheapList.get(position).getUrl());
            bundle.putString("title", " ");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else {
            fragment.showTaokeItemDetail(tbid, mallid);
        }
    }

}
