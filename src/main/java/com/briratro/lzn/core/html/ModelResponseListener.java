/*
 * Handles a Volley response for HtmlActivity whose data field holds a page address, loading that
 * address into the activity's WebView with headers built for it.
 */
package com.briratro.lzn.core.html;

import android.text.TextUtils;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

import java.util.Date;

class ModelResponseListener implements Response.Listener<BaseModel<String>> {

    final HtmlActivity activity;

    ModelResponseListener(HtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseModel<String> model) {
        // Any response with a nonzero ret or empty data leaves the page and both timestamps
        // untouched.
        if (model.getRet() == 0 && !TextUtils.isEmpty(model.getData())) {
            activity.webView.clearCache(true);
            activity.webView.loadUrl(model.getData(), activity.buildHeaders(model.getData()));
            // The label takes the previous timestamp before it is replaced: a success at T2 that
            // follows one at T1 shows T1 and stores T2.
            activity.refreshView.setLastUpdatedLabel(activity.lastUpdated);
            activity.lastUpdated = activity.timeFormat.format(new Date());
        }
    }
}
