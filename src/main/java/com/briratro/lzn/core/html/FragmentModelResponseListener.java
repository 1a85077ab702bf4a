/*
 * Handles a Volley response for HtmlFragment whose data field holds a page address, loading that
 * address into the fragment's WebView with headers built for it.
 */
package com.briratro.lzn.core.html;

import android.text.TextUtils;

import com.android.volley.Response;
import com.briratro.lzn.core.model.BaseModel;

import java.util.Date;

class FragmentModelResponseListener implements Response.Listener<BaseModel<String>> {

    final HtmlFragment fragment;

    FragmentModelResponseListener(HtmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseModel<String> model) {
        // Any response with a nonzero ret or empty data leaves the page and both timestamps
        // untouched.
        if (model.getRet() == 0 && !TextUtils.isEmpty(model.getData())) {
            fragment.webView.clearCache(true);
            fragment.webView.loadUrl(model.getData(), fragment.buildHeaders(model.getData()));
            // The label takes the previous timestamp before it is replaced: a success at T2 that
            // follows one at T1 shows T1 and stores T2.
            fragment.refreshView.setLastUpdatedLabel(fragment.lastUpdated);
            fragment.lastUpdated = fragment.timeFormat.format(new Date());
        }
    }
}
