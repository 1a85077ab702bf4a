/*
 * Shows the finished list: on creation it builds a pull-to-refresh list over the static mList and
 * requests page 0 of the server's shop list with t=1. The request, its type token, the response,
 * error and refresh listeners are separate classes that receive this fragment. The want-buy page
 * can add to mList while this page is off screen, and setUserVisibleHint refreshes the rows and
 * the empty text when it comes back into view.
 */
package com.briratro.lzn.core.buylist.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.briratro.lzn.R;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.buylist.adapter.FinishBuyAdapter;
import com.briratro.lzn.core.buylist.model.BuyListModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.pulltorefresh.PullToRefreshListView;
import com.briratro.lzn.volley.GsonRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Finished page: the want-buy items marked satisfied, paged from the server (t=1).
 */
public class FragmentFinish extends BaseFragment {

    /**
     * Static, so the want-buy page can put a newly satisfied item on top of it.
     */
    static List<BuyListModel> mList;

    PullToRefreshListView pullListView;
    TextView emptyView;
    List<BuyListModel> tempList;
    FinishBuyAdapter adapter;
    int totalPages = 1;
    int pageIndex = 0;
    boolean isRefreshing = false;
    /**
     * Hour and minute of the last load; lastUpdateTime takes its first value when the view is
     * created.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
    String lastUpdateTime;
    Handler handler = new Handler();

    @Override
    public Response.ErrorListener errorListener() {
        return new FinishErrorListener(this);
    }

    /**
     * Synchronized on the fragment, so two calls never build requests at once; start goes into the
     * path and action into t, so loadList(0, 1) asks for .../GetShopList/0?t=1.
     */
    protected synchronized void loadList(int start, int action) {
        String url = "http://api.shoplist.example/api/user/GetShopList/" + start + "?t=" + action;
        GsonRequest<BaseListModel<BuyListModel>> request = new FinishListRequest(this,
                com.android.volley.Request.Method.GET, url,
                new FinishListTypeToken(this).getType(),
                new FinishResponseListener(this), errorListener());
        executeRequest(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finish, container, false);
        emptyView = (TextView) view.findViewById(R.id.finish_no_content);
        // A new list on each onCreateView, replacing any items added before this view existed; the
        // adapter below is bound to this instance.
        mList = new ArrayList<>();
        pullListView = (PullToRefreshListView) view.findViewById(R.id.fragment_finsh_list);
        pullListView.setPullLoadEnabled(true);
        pullListView.setScrollLoadEnabled(true);
        // A 1px divider drawable, a zero cache color hint and a transparent selector keep rows
        // plain when scrolled or pressed.
        ListView listView = pullListView.getRefreshableView();
        listView.setDivider(getResources().getDrawable(R.drawable.divide));
        listView.setDividerHeight(1);
        listView.setCacheColorHint(0);
        listView.setSelector(getResources().getDrawable(R.drawable.trans));
        adapter = new FinishBuyAdapter(getActivity(), mList);
        listView.setAdapter(adapter);
        lastUpdateTime = dateFormat.format(new Date());
        pullListView.setOnRefreshListener(new FinishRefreshListener(this));
        // The first page loads right away, with action 1 for the finished items.
        loadList(pageIndex, 1);
        return view;
    }

    /**
     * Items satisfied on the want-buy page were put into mList meanwhile; show them when this page
     * comes into view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // adapter is null until onCreateView has run, and the visibility hint can arrive before
        // that.
        if (isVisibleToUser && adapter != null) {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
