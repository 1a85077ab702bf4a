/*
 * Opens DetailActivity for a tapped pick item, passing its id as text under "id" and isSelect as
 * true.
 */
package com.briratro.lzn.core.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.briratro.lzn.core.index_new.DetailActivity;

class PickItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentPick pick;

    PickItemClickListener(FragmentPick pick) {
        this.pick = pick;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(this.pick.getCustomActivity(), DetailActivity.class);
        Bundle bundle = new Bundle();
        // The list position runs one ahead of pickList: tapping row 1 opens pickList item 0, and
        // row 3 opens item 2.
        bundle.putString("id", "" + this.pick.pickList.get(position - 1).getId());
        bundle.putBoolean("isSelect", true);
        intent.putExtras(bundle);
        this.pick.startActivity(intent);
    }
}
