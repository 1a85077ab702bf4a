/*
 * Opens DetailActivity for the tapped pick, passing the pick's id as a string together with
 * isSelect set to true.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.index_new.DetailActivity;

/**
 * 每一行点击 跳转
 */
class IndexItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentIndex fragment;
    IndexItemClickListener(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
//        position是从0开始的，而上面增加了两个View占两个位置，
//        所以position 0,1刚好是增加View所占的位置
        if (position >= 2 && fragment.pickAdapter.getCount() + 2 != position) {
            Intent intent = new Intent();
            intent.setClass(fragment.getCustomActivity(), DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", fragment.pickAdapter.getPick(position - 2).getId() + "");
            bundle.putBoolean("isSelect", true);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
