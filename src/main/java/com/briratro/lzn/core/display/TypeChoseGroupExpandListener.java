/*
 * Keeps at most one category group open: each expand collapses every other group.
 */
package com.briratro.lzn.core.display;

import android.widget.ExpandableListView;

class TypeChoseGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final TypeChoseActivity activity;

    TypeChoseGroupExpandListener(TypeChoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // The count is read from the adapter each time. For example, with 4 groups and group 2
        // expanded, groups 0, 1 and 3 are collapsed.
        int groupCount = activity.groupList.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (groupPosition != i) {// 关闭其他分组
                activity.groupList.collapseGroup(i);
            }
        }
    }

}
