/*
 * Makes a tapped group the current category and selects it in the adapter if it is not yet
 * selected.
 */
package com.briratro.lzn.core.display;

import android.view.View;
import android.widget.ExpandableListView;

class TypeChoseGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final TypeChoseActivity activity;

    TypeChoseGroupClickListener(TypeChoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if(activity.typeAdapter != null) {
            activity.currentType = activity.typeAdapter.getParentModel(groupPosition);
            if(!activity.currentType.isSelected()) {
                activity.typeAdapter.selectGroup(groupPosition);
            }
        }
        // Returning false lets ExpandableListView expand or collapse the group as usual. An expand
        // then closes the other groups through TypeChoseGroupExpandListener.
        return false;
    }
}
