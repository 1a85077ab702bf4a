/*
 * Shows one user's screen of posts: a header with avatar, name, follow and fans counts above a
 * list of that user's items. start passes the user id as the usrid extra; onCreate runs initView,
 * initData, initListeners and initRequests in turn, then queues a POST for the header and one for
 * the first page of items and shows the loading dialog. Each request is paired with listener
 * objects built around this activity. Later pages come through onLoadMore, and setFollow posts a
 * follow state change for a user.
 */
package com.briratro.lzn.core.display;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.core.display.adapter.PersonalSunGridAdapter;
import com.briratro.lzn.core.display.model.BasePersonalSunListHeadModel;
import com.briratro.lzn.core.display.model.BasePersonalSunListItemModel;
import com.briratro.lzn.core.display.ui.RelationLayout;
import com.briratro.lzn.core.index_new.ui.CircleImageView;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人晒单列表页面
 */
public class BasePersonalSunListActivity extends Base2Activity implements XListViewListener {

    /**
     * Fields without an access modifier are package-private, so the listener classes handed this
     * activity can read and change them.
     */
    XListViewNew listView;
    RelationLayout relationLayout;
    TextView titleMiddleTv;
    PersonalSunGridAdapter adapter;
    List<BasePersonalSunListItemModel> items;
    String userId = "";
    private String cursor = "0";
    boolean refreshing = true;
    boolean hasMore = true;

    int offset = 0;

    /**
     * page is sent as the id argument of every later page request; it starts at 0, the same id the
     * first load sends.
     */
    int page = 0;
    private ImageLoader imageLoader;
    private TextView titleLeftTv;
    private ImageView titleRightIv;
    CircleImageView headImg;
    TextView nameTv;
    private TextView fansTv;
    TextView fansNumTv;
    TextView numTv;
    private TextView followTv;
    TextView followNumTv;
    TextView noDataTv;


    /**
     * The id travels under the key usrid, which initView reads back; a null or empty id hides the
     * relation layout.
     */
    public static void start(Context context, String userId) {
        Intent startIntent = new Intent(context, BasePersonalSunListActivity.class);
        startIntent.putExtra("usrid", userId);
        context.startActivity(startIntent);
    }

    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("usrid");
        imageLoader = RequestManager.getImageLoader();
        items = new ArrayList<BasePersonalSunListItemModel>();
    }

    @Override
    protected void initData() {
        titleLeftTv = (TextView) findViewById(R.id.title_left);
        titleMiddleTv = (TextView) findViewById(R.id.title_middle);
        titleRightIv = (ImageView) findViewById(R.id.title_right_iv);
        listView = (XListViewNew) findViewById(R.id.xlistview);
        // The header is added to the list here, before initListeners installs the adapter, and its
        // child views are found through head rather than through the activity.
        View head = LayoutInflater.from(this).inflate(R.layout.base_personal_sunlist_listview_head, null);
        listView.addHeaderView(head);
        headImg = (CircleImageView) head.findViewById(R.id.headimg_iv);
        nameTv = (TextView) head.findViewById(R.id.name_tv);
        followTv = (TextView) head.findViewById(R.id.follow_tv);
        followNumTv = (TextView) head.findViewById(R.id.follow_num_tv);
        fansTv = (TextView) head.findViewById(R.id.fans_tv);
        fansNumTv = (TextView) head.findViewById(R.id.fans_num_tv);
        relationLayout = (RelationLayout) head.findViewById(R.id.relation_ly);
        numTv = (TextView) head.findViewById(R.id.num_tv);
        noDataTv = (TextView) findViewById(R.id.nodata_tv);
    }

    @Override
    protected void initListeners() {
        titleLeftTv.setText(getResources().getString(R.string.back));
        titleMiddleTv.setText("");
        titleRightIv.setVisibility(View.GONE);

        // TextUtils.isEmpty treats null and empty alike, so a missing usrid extra also hides the
        // follow controls.
        if (TextUtils.isEmpty(userId)) {
            relationLayout.setVisibility(View.GONE);
        } else {
            relationLayout.setVisibility(View.VISIBLE);
        }

        // The list starts hidden with both pull gestures off, and no method in this class turns
        // them back on.
        listView.setVisibility(View.GONE);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        // A transparent cache colour hint and selector keep scrolling and row presses
        // from painting a solid background.
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setSelector(getResources().getDrawable(R.drawable.trans));

        // The adapter is built over the items list that initView created, so initView must run
        // first.
        adapter = new PersonalSunGridAdapter(items, this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initRequests() {
        titleLeftTv.setOnClickListener(new PersonalSunCloseClickListener(this));
        followTv.setOnClickListener(new RelationOpenClickListener(this));
        followNumTv.setOnClickListener(new FollowRelationClickListener(this));
        fansTv.setOnClickListener(new UnfollowRelationClickListener(this));
        fansNumTv.setOnClickListener(new RelationCountClickListener(this));
        relationLayout.setFollowOnclickListener(new FollowToggleClickListener(this));
    }

    private void loadHead(String userId) {
        // The Type from the token goes to the request along with a listener typed for
        // BaseModel<BasePersonalSunListHeadModel>, so both must describe the same reply shape.
        Type type = new PersonalSunListHeadToken(this).getType();
        PersonalSunHeadRequest req = new PersonalSunHeadRequest(this, Request.Method.POST, "http://api.example/api/shaidan/getusershaidandata", type,
                createHeadListener(), createHeadErrorListener(), userId);
        executeRequest(req);
    }

    /**
     * Order matters: initView sets userId and items used by initListeners, initData finds the
     * views that initListeners and initRequests use, and the loads come last so their listeners
     * find everything in place.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_personal_sunlist_activity);
        initView();
        initData();
        initListeners();
        initRequests();
        loadHead(userId);
        // The first page asks with id 0 and way back; loadMore asks with page and way forward.
        loadItems(userId, "0", "back");
        loadingDialog.showLoading();
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    /**
     * Synchronized on the activity, so concurrent callers build and queue requests one at a time;
     * replies still arrive later through the listeners.
     */
    private synchronized void loadItems(String usrId, String id, String way) {
        Type type = new PersonalSunItemTypeToken(this).getType();
        PersonalSunListRequest req = new PersonalSunListRequest(this, Request.Method.POST, "http://api.example/api/shaidan/getusershaidan", type,
                createItemsListener(), createLoadErrorListener(), usrId, id, way);
        executeRequest(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onStop() {
        super.onStop();
    }

    private Response.Listener<BaseListModel<BasePersonalSunListItemModel>> createItemsListener() {
        return new PersonalSunListResponseListener(this);
    }

    private Response.Listener<BaseModel<BasePersonalSunListHeadModel>> createHeadListener() {
        return new PersonalSunHeadResponseListener(this);
    }

    public Response.ErrorListener createHeadErrorListener() {
        return new PersonalSunHeadErrorListener(this);
    }

    /**
     * The requested state is passed to both listeners so success and error handling know which
     * state was asked for.
     */
    public Response.ErrorListener createFollowErrorListener(int state) {
        return new FollowStateErrorListener(this, state);
    }

    private Response.Listener<BaseModel<String>> createFollowListener(int state) {
        return new FollowStateResponseListener(this, state);
    }

    private Response.ErrorListener createLoadErrorListener() {
        return new PersonalSunListErrorListener(this);
    }

    /**
     * Package-private so the listener classes built around this activity can call it.
     */
    void setFollow(String userId, int state) {
        Type type = new StringResultTypeToken(this).getType();
        FollowStateRequest req = new FollowStateRequest(this, Request.Method.POST, "http://api.example/api/shaidan/setuserfollow", type, createFollowListener(state), createFollowErrorListener(state), userId, state);
        executeRequest(req);

    }

    private void loadMore() {
        // refreshing is cleared before the size check, so it reads false even when the check below
        // skips the load.
        refreshing = false;
        // With zero or one item nothing is requested; with two or more, page is sent as the id,
        // e.g. page 0 gives id 0 with way forward.
        if (items.size() > 1) {
            loadItems(userId, page + "", "forward");
        }
    }


    void loadAvatar(ImageView imageView, String url) {
        // The same drawable serves as placeholder and as error image, so a failed avatar URL still
        // shows the default user icon.
        ImageLoader.ImageListener imageListener =
                ImageLoader.getImageListener(imageView,
                        R.drawable.display_ic_user, R.drawable.display_ic_user);
        imageLoader.get(url, imageListener);
    }
}
