/*
 * Fragment for a feed of shared posts with likes and sharing. Swipe refresh requests backPage with
 * way "back" and the list's load-more requests forwardPage with way "forward". Both go through
 * loadPage, whose loading flag makes both paging calls do nothing while it is true. Row actions
 * arrive through SunListCallback. A like sends a POST with the post id, user and detail taps open
 * other screens, and share stores the post's content in fields that shareToPlatforms reads.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.core.display.BasePersonalSunListActivity;
import com.briratro.lzn.core.index_new.SunListDetailActivity;
import com.briratro.lzn.core.index_new.adapter.SunListAdapter;
import com.briratro.lzn.core.index_new.adapter.SunListCallback;
import com.briratro.lzn.core.index_new.model.SunListModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareManager;
import com.briratro.lzn.xList.FabHider;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;
import com.briratro.lzn.R;
import com.melnykov.fab.FloatingActionButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * SunListCallback takes row actions from the adapter, FabHider lets the list hide the back-to-top
 * button, and XListViewListener gets the list's refresh and load-more calls.
 */
public class SunListFragment extends BaseFragment implements SunListCallback,FabHider ,XListViewListener{
    //下拉刷新
    SwipeRefreshLayout refreshLayout;

    //列表控件
    XListViewNew listView;

    //返回顶部控件
    FloatingActionButton fab;

    //适配器
    SunListAdapter adapter;

    //数据列表
    List<SunListModel> items;

    //起始页
    int backPage = 0;
    //结束页
    int forwardPage = 0;

    //加载中标志位
    boolean loading = false;

    //是否是向前加载更多
    boolean backward = true;

    //首次加载标志位
    boolean hasMore = true;


    //分享内容
    private String shareLink;
    private String shareImage;
    private String shareTitle;
    private String shareContent;


    //初始化集合
    private void initItems() {
        items = new ArrayList<>();

        // These are the defaults until share() replaces them with a post's values; getText needs
        // the fragment attached, which holds in onCreate.
        shareLink = "http://www.shop.example/app";
        shareImage = "http://m.shop.example/app/content/img/icon114.png";
        shareTitle = getText(R.string.share_title).toString();
        shareContent = getText(R.string.share_content).toString();

    }
    //页面初始化
    private void loadPage(int id,String way) {
        // getType yields the generic response type that GsonRequest decodes into.
        Type type = new SunListTypeToken(this).getType();
        // This flag is set before the request is queued and never reset in this class. While it is
        // true, loadBackPage and loadForwardPage send nothing.
        loading = true;
        executeRequest(new SunListRequest(this,Request.Method.POST, "http://api.shop.example/api/shaidan/getshaidan", type,
                listSuccessListener(), listErrorListener(),id,way));
    }
    //加载下一页
    final void loadBackPage(){
        if (!loading){
            // backward notes the direction of the pending request: true here and false in
            // loadForwardPage.
            backward = true;
            loadPage(backPage,"back");
        }
    }
    //加载上一页
    private void loadForwardPage(){
        if (!loading){
            backward = false;
            loadPage(forwardPage,"forward");
        }

    }
    //绑定控件
    private void bindViews(View v) {
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        listView = (XListViewNew) v.findViewById(R.id.xlistview);
        fab = (FloatingActionButton) v.findViewById(R.id.fab);
    }
    //喜欢
    private void likePost(String id) {
        // The like request carries only the post id and is answered by SunLikeListener or
        // SunInfoErrorListener. It ignores loading, so it can run alongside a page request.
        executeRequest(new SunInfoRequest(this,Request.Method.POST, "http://api.shop.example/api/shaidan/setlike", new SunInfoTypeToken(this).getType(),
                likeSuccessListener(), likeErrorListener(), id));
    }
    //分享
    void shareToPlatforms(String platform, ShareDialog dialog) {
        // The share fields are read at call time, so this sends whatever share() last stored, or
        // the defaults from initItems if share() has not run.
        ShareManager.share(getCustomActivity(), shareTitle, shareContent, shareImage, shareLink, platform, new ShareDialogCallback(this,dialog));
    }
    //适配器
    private void setupList() {
        listView.setHideFab(this);
        // The list's own pull gestures start disabled, and refresh comes from the
        // SwipeRefreshLayout.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setSelector(getCustomActivity().getResources().getDrawable(R.drawable.trans));


        // Passing this makes the fragment the adapter's SunListCallback, so row taps reach like,
        // toUser, toDetail, toDetailComment and share below.
        adapter = new SunListAdapter(getCustomActivity(), items,this);
        listView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(R.color.key,
                R.color.key, R.color.key);
        fab.hide();
        // The button starts hidden, and attachToListView lets list scrolling show and hide it.
        fab.attachToListView(listView);
    }
    //刷新&&返回顶部监听
    private void setupListeners() {
        // Swipe refresh pages back through loadBackPage, so it is ignored while loading is true.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBackPage();
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View v) {listView.smoothScrollToPosition(0);}});
    }
    //------------------------------------------------------------------------------列表信息网络请求
    //列表
    private Response.Listener<BaseListModel<SunListModel>> listSuccessListener() {
        return new SunListLoadListener(this);
    }
    //list errorListener
    private Response.ErrorListener listErrorListener() {
        return new SunListErrorListener(this);
    }
    //-------------------------------------------------------------------------------喜欢网络请求
    private Response.Listener<BaseModel<String>> likeSuccessListener() {
        return new SunLikeListener(this);
    }
    //喜欢网络请求的错误监听
    private Response.ErrorListener likeErrorListener() {
        return new SunInfoErrorListener(this);
    }
    //--------------------------------------------------------------------------------分享页
    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog(getCustomActivity());
        dialog.setCanceledOnTouchOutside(false);
        // Every action holds this fragment and the dialog: Moments on the QqAction slot, WeChat,
        // QQ on the FriendAction slot, and cancel.
        dialog.actions.setQqAction(new WechatMomentsShareListener(this, dialog));
        dialog.actions.setWeixinAction(new WechatShareListener(this, dialog));
        dialog.actions.setFriendAction(new QqShareListener(this, dialog));
        dialog.actions.setCancelAction(new ShareDismissListener(this, dialog));
        dialog.show();
    }

    //------------------------------------------------------------------------------------life cicle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initItems runs before the views exist, so the list and the share defaults are ready when
        // onActivityCreated builds the adapter.
        initItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's layout params are not resolved
        // against the container.
        View v = inflater.inflate(R.layout.fragment_sunlist, null);
        bindViews(v);
        return v;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setupList uses the views from onCreateView and items from onCreate, so it runs here,
        // before the first back request and before the listeners are attached.
        setupList();
        loadPage(backPage,"back");

        loadingdialog.showLoading();
        setupListeners();
    }

    /**
     * These lifecycle overrides only call super.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    //--------------------------------------------------------------------------------------actions
    @Override
    public void like(String id) {
        // Every like tap sends a request, and nothing here stops repeated taps on the same post.
        likePost(id);
    }

    @Override
    public void toUser(SunListModel model) {
        BasePersonalSunListActivity.start(getCustomActivity(), model.getUser());
    }

    @Override
    public void toDetail(String id) {
        // toDetail and toDetailComment open the same screen and differ only in this flag: false
        // here and true for comments.
        SunListDetailActivity.start(getCustomActivity(), id, false);
    }

    @Override
    public void toDetailComment(String id) {
        SunListDetailActivity.start(getCustomActivity(), id, true);
    }

    @Override
    public void share(SunListModel model) {
        // These lines overwrite the share fields before the dialog opens, so any later
        // shareToPlatforms call sends this post's link, image, title and text. The values stay
        // until the next share.
        shareLink = model.getSharelink();
        shareImage = model.getImg();
        shareTitle = model.getSharetitle();
        shareContent = model.getContent();
        showShareDialog();
    }

    /**
     * This is empty because the list's own pull refresh is disabled in setupList.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The list's load-more asks for forwardPage and is skipped while loading is true.
        loadForwardPage();
    }

    @Override
    public void hideFab() {
        // The list calls this through FabHider to hide the back-to-top button.
        fab.hide();
    }
}
