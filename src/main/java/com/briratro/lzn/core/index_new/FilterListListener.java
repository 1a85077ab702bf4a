/*
 * Volley success listener for the filter list. onResponse hands the parsed BaseListModel to
 * handleFilterList, which posts a FilterAddRunnable to the activity's handler when getData() is
 * non-null, so the list update and adapter refresh run there and not inside this callback. A
 * response with null data changes nothing.
 */
package com.briratro.lzn.core.index_new;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.FilterModel;
import com.briratro.lzn.core.model.BaseListModel;

import java.util.List;

class FilterListListener implements
        Response.Listener<BaseListModel<FilterModel>> {
    final FilterActivity activity;

    FilterListListener(FilterActivity filterActivity) {
        activity = filterActivity;
    }

    public void handleFilterList(
            final BaseListModel<FilterModel> filterModelBaseListModel) {
        if (filterModelBaseListModel.getData() != null) {
            final List<FilterModel> filterModels = filterModelBaseListModel.getData();
            activity.handler.post(new FilterAddRunnable(this, filterModels));
        }
    }

    @Override
    public void onResponse(BaseListModel<FilterModel> filterModelBaseListModel) {
        handleFilterList(filterModelBaseListModel);
    }
}
