/*
 * Marks a tapped child category as selected through the adapter. The call is skipped while
 * typeAdapter is still null, before the category reply arrives.
 */
package com.briratro.lzn.core.display;

import android.view.View;
import android.widget.ExpandableListView;

class TypeChoseChildClickListener implements ExpandableListView.OnChildClickListener {

    final TypeChoseActivity activity;

    TypeChoseChildClickListener(TypeChoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if(activity.typeAdapter != null) {
            activity.typeAdapter.selectChild(groupPosition, childPosition);
        }
        // Returning false leaves the click unconsumed; currentType is not changed here.
        return false;
    }
}
