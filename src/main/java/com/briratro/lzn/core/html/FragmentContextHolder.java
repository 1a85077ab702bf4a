/*
 * Pairs an HtmlFragment with an Activity; the fragment is visible within the package, while the
 * activity is private to this holder.
 */
package com.briratro.lzn.core.html;

import android.app.Activity;

public class FragmentContextHolder {

    private Activity activity;

    final HtmlFragment fragment;

    public FragmentContextHolder(HtmlFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }
}
