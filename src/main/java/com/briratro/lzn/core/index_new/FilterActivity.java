/*
 * Lets the user pick tags from a grid and returns the selected tag ids to the calling activity as
 * one comma-separated string. The tag list comes from the "filter" entry in shared preferences
 * when that entry is non-empty; otherwise it is fetched with a GET request. One list instance is
 * shared by the activity and the adapter, so filling or editing it and then notifying the adapter
 * is how the grid updates. Saving writes the whole list, selection flags included, back to the
 * "filter" cache, so later openings skip the network and show the earlier choices.
 */
package com.briratro.lzn.core.index_new;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.index_new.adapter.FilterAdapter;
import com.briratro.lzn.core.index_new.model.FilterModel;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.List;

// 分类过滤Activity

public class FilterActivity extends Base2Activity {

    @ViewInject(R.id.title_left)
    private TextView titleLeft;

    @ViewInject(R.id.title_right)
    private TextView titleRight;

    @ViewInject(R.id.title_middle)
    private TextView titleMiddle;

    @ViewInject(R.id.filter_grid_view)
    private GridView filterGridView;

    /**
     * The same list object is handed to FilterAdapter, so it must be changed in place and never
     * replaced.
     */
    List<FilterModel> filterList;
    FilterAdapter adapter;

    // 被选中标签的id, 以逗号分隔
    private String selectedTags = "";

    Handler handler = new Handler();

    @OnClick(R.id.title_left)
    public void back(View v) {
        finish();
    }


    // fill data
    @Override
    protected void initData() {


        // data
        filterList = new ArrayList<FilterModel>();

        // adapter
        adapter = new FilterAdapter(filterList, this);

        // An empty or absent cached value means no list has been saved yet, so the tags are
        // requested from the server instead.
        if (PrefsUtil.getString(this, "filter", "").equals("")) {
            // 第一次加载

            loadFilters();

        } else {
            // 使用缓存
            String filtersString = PrefsUtil.getString(this, "filter", "");
            Gson gson = new Gson();

            // The cached JSON is what save() wrote, so each FilterModel comes back with its
            // selected flag as the user left it.
            ArrayList<FilterModel> list = gson.fromJson(
                    filtersString, new FilterListType(this).getType());

            // addAll fills the list the adapter already holds; assigning a new list here would
            // leave the grid showing the old, empty one.
            filterList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        ViewUtils.inject(this);
    }

    @Override
    protected void initListeners() {

        titleLeft.setText(getText(R.string.back));
        titleRight.setText(getText(R.string.save));
        titleMiddle.setText(getText(R.string.filter_bro));
        // This needs the adapter built in initData and the grid injected in initView.
        filterGridView.setAdapter(adapter);
    }

    @Override
    protected void initRequests() {
        filterGridView.setOnItemClickListener(new FilterItemClickListener(this));
    }

    // 标签筛选
    protected void loadFilters() {
        // The response type comes from FilterPageType; success goes to the listener from
        // createListListener and failures to the base class errorListener().
        executeRequest(new FilterPageRequest(this, Request.Method.GET, "http://api.deals.example/api/product/gettags", new FilterPageType(this).getType(), createListListener(), errorListener()));
    }

    /**
     * 创建标签获取成功回调
     */
    protected Response.Listener<BaseListModel<FilterModel>> createListListener() {
        return new FilterListListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // Order matters: initData creates the adapter and initView injects the views before
        // initListeners uses both.
        initData();
        initView();
        initListeners();
        initRequests();
    }

    /**
     * 保存
     */
    @OnClick(R.id.title_right)
    public void save(View v) {

        // Collects the ids of selected tags with a trailing comma after each, for example ids 3
        // and 7 give "3,7,".
        StringBuffer tags = new StringBuffer();

        // 选择的标签数量不能为0
        if (filterList != null && !filterList.isEmpty()) {
            for (FilterModel filterModel : filterList) {
                if (filterModel.isSelected()) {
                    // 如果该Tag被选择
                    tags.append(filterModel.getId());
                    tags.append(",");
                }
            }
        }

        if (filterList != null && !filterList.isEmpty() && tags.length() > 0) {
            // A non-empty buffer always ends with a comma here, so this trims the trailing one:
            // "3,7," becomes "3,7".
            tags.deleteCharAt(tags.lastIndexOf(","));
        }

        if (tags.length() < 1) {
            // With no tag selected the activity shows a hint and stays open, and nothing is cached
            // or returned.
            ToastUtil.show(this, getText(R.string.save_tips));
        } else {

            // 存储至缓存
            PrefsUtil.putString(this, "filter", new Gson().toJson(filterList));

            selectedTags = tags.toString();
            // The id string is also stored under "tag", in addition to being returned in the
            // result bundle.
            PrefsUtil.putString(this, "tag", selectedTags);

            Intent intent = new Intent();

            Bundle bundle = new Bundle();
            bundle.putString("tag", selectedTags);
            bundle.putBoolean("isFilter", true);

            intent.putExtras(bundle);
            // The caller receives the ids under "tag" and isFilter set to true.
            setResult(RESULT_OK, intent);
            finish();
        }

    }

}
