/*
 * Shows the user's want-to-buy items in a pull-to-refresh list, loads them page by page, and lets
 * a long press delete an item or mark it satisfied. loadList sends a GET whose reply
 * WantBuyResponseListener turns into counter updates and handler posts that append or replace rows
 * in list. deleteItem and markSatisfied send POSTs after the click listeners have already changed
 * list locally. The fields are package-private because those helper classes read and write them
 * directly, so the paging counters, the lists and itemDialog are state shared across this package.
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
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.buylist.adapter.WantBuyAdapter;
import com.briratro.lzn.core.buylist.model.BuyListModel;
import com.briratro.lzn.core.buylist.ui.BuyItemDialog;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.pulltorefresh.PullToRefreshListView;
import com.briratro.lzn.volley.ApiRequest;
import com.briratro.lzn.volley.GsonRequest;
import com.briratro.lzn.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentWanBuy extends BaseFragment {

    PullToRefreshListView pullListView;
    TextView emptyView;

    /**
     * list backs the adapter and is changed in place; tempList only carries the latest page from
     * the response listener to WantBuyAddDataRunnable.
     */
    List<BuyListModel> list, tempList;
    ListView listView;
    WantBuyAdapter adapter;

    /**
     * Starting at 1 lets the first load in initViews run, since pageIndex 0 is below it; after
     * each good reply the server sets totalPages and pageIndex counts loaded pages, which is also
     * the next start value.
     */
    int totalPages = 1;
    int pageIndex = 0;
    /**
     * True for a pull-down, telling the add runnable to replace the rows instead of appending.
     */
    boolean isRefreshing = false;
    BuyItemDialog itemDialog;

    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
    String lastUpdateTime;
    /**
     * Built with the fragment, so posts run on the thread that created it, which for BuyActivity
     * is the main thread during onCreate.
     */
    Handler handler = new Handler();

    private Response.Listener<BaseListModel<BuyListModel>> createListResponseListener() {
        return new WantBuyResponseListener(this);
    }

    private Response.Listener<BaseModel> createDeleteResponseListener() {
        return new WantBuyDeleteResponseListener(this);
    }

    @Override
    public Response.ErrorListener errorListener() {
        return new WantBuyErrorListener(this);
    }

    protected void setupRefreshListener() {
        pullListView.setOnRefreshListener(new WantBuyRefreshListener(this));
    }

    /**
     * Synchronized on the fragment, like deleteItem and markSatisfied, so only one of them builds
     * and queues a request at a time; the TypeToken carries the generic reply type that erasure
     * would drop.
     */
    protected synchronized void loadList(int start, int action) {
        String url = "http://api.shoplist.example/api/user/GetShopList/" + start + "?t=" + action;

        GsonRequest<BaseListModel<BuyListModel>> request = new WantBuyListRequest(
                this,
                com.android.volley.Request.Method.GET,
                url,
                new WantBuyListTypeToken(this).getType(),
                createListResponseListener(), errorListener()
        );
        executeRequest(request);

    }

    protected synchronized void deleteItem(int id) {
        // The item id is part of the path, and the reply goes to the same listener markSatisfied
        // uses.
        String url = "http://api.shoplist.example/api/user/DeleteShopList/" + id;

        ApiRequest<BaseModel> request = new WantBuyDeleteRequest(this,
                com.android.volley.Request.Method.POST, url, BaseModel.class,
                createDeleteResponseListener(), errorListener());
        executeRequest(request);
    }

    protected synchronized void markSatisfied(int id) {
        String url = "http://api.shoplist.example/api/usershoplist/Satisfied";
        // Here the id is handed to the request object instead of the path.
        ApiRequest<BaseModel> request = new WantBuySatisfiedRequest(this,
                com.android.volley.Request.Method.POST, url, BaseModel.class,
                createDeleteResponseListener(), errorListener(), id);
        executeRequest(request);
    }

    protected void initViews(View view) {
        // Must exist before the adapter is built around it, since the adapter and the add runnable
        // share this one instance.
        list = new ArrayList<>();
        pullListView = (PullToRefreshListView) view
                .findViewById(R.id.fragment_buy_list);
        pullListView.setPullLoadEnabled(true);
        pullListView.setScrollLoadEnabled(true);

        listView = pullListView.getRefreshableView();
        listView.setDivider(getResources().getDrawable(R.drawable.divide));
        listView.setDividerHeight(1);
        listView.setCacheColorHint(0);
        listView.setSelector(getResources().getDrawable(R.drawable.trans));
        adapter = new WantBuyAdapter(
                getActivity(), list);
        listView.setAdapter(adapter);

        // Seeds the time that the first pull-down shows as its last-updated label.
        lastUpdateTime = dateFormat.format(new Date());

        // True on first creation because 0 is below 1; every want-buy load passes t as 0.
        if (pageIndex < totalPages) {
            loadList(pageIndex, 0);
        }
    }

    protected void setItemLongClickListener() {
        listView.setOnItemLongClickListener(new WantBuyItemLongClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wantbuy, container,
                false);
        // Found before initViews queues the first load, since the response runnables toggle it.
        emptyView = (TextView) view.findViewById(R.id.list_no_content);

        // initViews assigns pullListView and listView, so it must come before the two listener
        // setups that use them.
        initViews(view);
        setupRefreshListener();
        setItemLongClickListener();

        return view;
    }

}
