/*
 * Robolectric tests for the full-screen web page, which is started with a "url" extra. The web
 * helper pulls the WebView out of its pull-to-refresh wrapper so that the WebView's Robolectric
 * shadow can be read. One test waits for the first load and checks the loaded URL and an auth
 * header. The other fakes back history and checks what the back button does.
 */
package com.briratro.lzn.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.html.HtmlActivity;
import com.briratro.lzn.pulltorefresh.PullToRefreshWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The full-screen web page, opened as the Tmall button opens it. */
@RunWith(RobolectricTestRunner.class)
public class HtmlActivityTest {

    private HtmlActivity open(String target) {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), HtmlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", target);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
    }

    private static WebView web(HtmlActivity activity) {
        // The shadow of this inner WebView records the URLs, headers and goBack calls that the
        // assertions read.
        return ((PullToRefreshWebView) activity.findViewById(R.id.h5_webview)).getRefreshableView();
    }

    @Test
    public void tmallPageLoadsTheTransitUrlWithSignedHeaders() {
        TestSupport.server();
        HtmlActivity activity = open("tmall");

        ShadowWebView page = shadowOf(web(activity));
        // The page loads only after setup, so the last loaded URL stays null until the transit
        // request has been answered.
        TestSupport.waitFor(() -> page.getLastLoadedUrl() != null);
        // The URL is passed as the failure message, so a failed check shows what was actually
        // loaded.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("tmall"));
        assertTrue(page.getLastAdditionalHttpHeaders().containsKey("Custom-Auth-Key"));
    }

    @Test
    public void backWithHistoryGoesBackAndShowsClose() {
        TestSupport.server();
        HtmlActivity activity = open("tmall");
        WebView webView = web(activity);
        // Makes the shadow report back history, so the back tap takes the go-back path. The shadow
        // counts the goBack call instead of navigating.
        shadowOf(webView).setCanGoBack(true);

        activity.findViewById(R.id.goods_back).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.goods_close).getVisibility());
    }
}
