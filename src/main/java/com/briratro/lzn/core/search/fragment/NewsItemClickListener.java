/*
 * Opens DetailActivity for a tapped news item. The adapter position is used directly as the
 * newsList index, its id is passed as text under "id", and isSelect is false.
 * PickItemClickListener sends true and shifts the position by one.
 */
package com.briratro.lzn.core.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.index_new.DetailActivity;
import com.briratro.lzn.core.index_new.model.NewsModel;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentNewSearch search;

    NewsItemClickListener(FragmentNewSearch search) {
        this.search = search;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(this.search.getCustomActivity(), DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + ((NewsModel) this.search.newsList.get(position)).getId());
        bundle.putBoolean("isSelect", false);
        intent.putExtras(bundle);
        this.search.startActivity(intent);
    }
}
