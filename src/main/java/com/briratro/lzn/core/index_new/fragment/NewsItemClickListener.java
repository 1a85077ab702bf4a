/*
 * Opens DetailActivity for the tapped news entry, passing its id as a string and isSelect as
 * false.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.index_new.DetailActivity;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentNews fragment;

    NewsItemClickListener(FragmentNews fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent();
        intent.setClass(fragment.getCustomActivity(), DetailActivity.class);
        Bundle bundle = new Bundle();
        // The id is joined to an empty string, so an id of 42 is put into the bundle as the string
        // "42".
        bundle.putString("id", "" + fragment.newsList.get(position).getId());
        bundle.putBoolean("isSelect", false);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

}
