/*
 * Actions that a sun-list row can trigger; the adapter's click listeners pass either an item id or
 * the whole model.
 */
package com.briratro.lzn.core.index_new.adapter;

import com.briratro.lzn.core.index_new.model.SunListModel;

public interface SunListCallback {
    void toDetailComment(String id);
    void toDetail(String id);
    void toUser(SunListModel model);
    void like(String id);
    void share(SunListModel model);
}
