/*
 * Hosts a pull-to-refresh web view in a fragment and, while building its view, requests a transit
 * page for a fixed partner from the API. onCreateView binds the refresh wrapper, configures the
 * web view with a JavaScript bridge and custom clients, sends the request, and then attaches the
 * refresh listener. Helper classes in this package receive the fragment itself and use its
 * package-private fields. The activity saved in onAttach goes to the bridge, which relies on
 * onAttach running before onCreateView.
 */
package com.briratro.lzn.core.html;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.pulltorefresh.PullToRefreshWebView;
import com.briratro.lzn.volley.GsonRequest;
import com.briratro.lzn.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class HtmlFragment extends BaseFragment {

    Logger logger = new Logger("HtmlFragment");

    WebView webView;
    PullToRefreshWebView refreshView;
    String targetUrl;
    String pageUrl;

    private final int retryCount = 5;
    private final String h5BaseUrl = "http://web.example/";


    Activity hostActivity;




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout attributes on the XML root are not applied while
        // inflating.
        View view = inflater.inflate(R.layout.fragment_html, null);

        // bindRefreshView must run before setupWebView, which reads refreshView.
        initData();
        bindRefreshView(view);
        setupWebView();
        bindListeners();

        return view;
    }

    private void bindRefreshView(View view) {
        refreshView = (PullToRefreshWebView) view.findViewById(R.id.h5_webview);
    }

    private void initData() {

    }


    protected void setupWebView() {
        webView = refreshView.getRefreshableView();
        refreshView.setPullLoadEnabled(false);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Page scripts reach the bridge object as the global JSInterface; the bridge holds both
        // this fragment and the host activity.
        webView.addJavascriptInterface(new FragmentContextHolder(this, hostActivity), "JSInterface");
        webView.setWebViewClient(new HtmlFragmentWebViewClient(this));
        webView.setWebChromeClient(new HtmlFragmentChromeClient(this));
        lastUpdated = timeFormat.format(new Date());

        // No URL is loaded in this method; the transit request is sent instead, and its result
        // reaches the listener from createResponseListener.
        requestTransit(partnerName);
    }

    protected void bindListeners() {
        refreshView.setOnRefreshListener(new HtmlFragmentRefreshListener(this));
    }

    String lastUpdated;

    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    Handler handler = new Handler();

    /**
     * Field initialisers run before onCreateView, so this value is already set when setupWebView
     * reads it.
     */
    private String partnerName = "shenjia";


    private Response.Listener<BaseModel<String>> createResponseListener() {
        return new FragmentModelResponseListener(this);
    }

    /**
     * Sends a GET with the partner as the target query parameter, parsed using the type token,
     * with the shared error listener; it is synchronized on the fragment, so concurrent calls
     * build and submit requests one at a time.
     */
    protected synchronized void requestTransit(String partner) {
        executeRequest(new FragmentStringModelRequest(this,
                Request.Method.GET,
                "http://api.example/api/other/transit?target=" + partner,
                new FragmentStringModelTypeToken(this).getType(),
                createResponseListener(), errorListener()));
    }

    /**
     * Package-private so that classes in this package can get the headers for a page URL.
     */
    final Map<String, String> buildHeaders(String pageUrl) {
        return GsonRequest.buildHeaders(pageUrl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.stopLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
