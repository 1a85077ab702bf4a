/*
 * Screen for choosing a post category from a two-level expandable list. initData puts any previous
 * choice from the "type_chose" extra into both initialType and currentType. initRequests shows the
 * loading dialog and fetches the category list for TypeChoseResponseListener, and the group, child
 * and confirm listeners all hold this activity. Each onResume starts a new countdown on the
 * confirm text, and each onPause stops it.
 */
package com.briratro.lzn.core.display;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.core.display.adapter.TypeChoseAdapter;
import com.briratro.lzn.core.display.model.TyPeNetParentModel;
import com.briratro.lzn.core.login.SmsCountdown;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.volley.GsonRequest;
import com.briratro.lzn.R;

import java.util.List;

public class TypeChoseActivity extends Base2Activity {

    /**
     * 标题栏
     */
    private TextView titleLeftText;
    private TextView titleMiddleText;
    private TextView titleRightText;
    private SmsCountdown countdownTimer;

    ExpandableListView groupList;
    List<TyPeNetParentModel> typeGroups;
    TypeChoseAdapter typeAdapter;

    private TextView commitText;

    TyPeNetParentModel initialType;
    /**
     * Starts as initialType and is null when the caller passed no category, which hasCurrentType
     * reports.
     */
    TyPeNetParentModel currentType;

    final boolean hasCurrentType() {
        return currentType != null;
    }

    /**
     * GET of the category list, parsed as BaseModel<List<TyPeNetParentModel>> through
     * TypeChoseTypeToken, which keeps the generic argument Gson needs.
     */
    private void loadClassList() {
        TypeToken<BaseModel<List<TyPeNetParentModel>>> type = new TypeChoseTypeToken(this);
        GsonRequest<BaseModel<List<TyPeNetParentModel>>> request
        		= new TypeChoseRequest(this, Request.Method.GET, "http://api.shop.example/api/shaidan/getshaidanclass", type.getType(), classListListener(), errorListener());
        executeRequest(request);
    }

    private Response.Listener<BaseModel<List<TyPeNetParentModel>>> classListListener() {
        return new TypeChoseResponseListener(this);
    }


    @Override
    protected void initData() {
        initialType = (TyPeNetParentModel) getIntent().getSerializableExtra("type_chose");
        currentType = initialType;
    }

    @Override
    protected void initView() {
        titleLeftText = (TextView) findViewById(R.id.title_left);
        titleMiddleText = (TextView) findViewById(R.id.title_middle);
        titleRightText = (TextView) findViewById(R.id.title_right);
        groupList = (ExpandableListView)findViewById(R.id.expandablelistview);
        commitText = (TextView) findViewById(R.id.commit_tv);
    }

    @Override
    protected void initRequests() {
        titleMiddleText.setText("选择分类");
        titleRightText.setVisibility(View.GONE);
        // Passing null removes the default expand indicator drawn beside each group.
        groupList.setGroupIndicator(null);
        // Assumes loadingDialog already exists by the time initRequests runs. There is no null check
        // here.
        loadingDialog.showLoading();
        loadClassList();
    }

    @Override
    protected void initListeners() {
        titleLeftText.setOnClickListener(new TypeChoseCloseClickListener(this));
        commitText.setOnClickListener(new TypeChoseConfirmClickListener(this));
        groupList.setOnGroupClickListener(new TypeChoseGroupClickListener(this));
        groupList.setOnChildClickListener(new TypeChoseChildClickListener(this));
        groupList.setOnGroupExpandListener(new TypeChoseGroupExpandListener(this));
    }

    /**
     * Creates a new SmsCountdown bound to commitText and a TypeChoseLoginChecker, then starts it.
     */
    protected void startCountdown() {
        countdownTimer = new SmsCountdown(commitText, new TypeChoseLoginChecker(this));
        countdownTimer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_chose);
        initData();
        initView();
        initRequests();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause always follows an onResume in the activity lifecycle, so by this point onResume
        // has already set countdownTimer.
        countdownTimer.stopCountdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume drops the stopped timer and creates a new one instead of restarting the old
        // one.
        countdownTimer = null;
        startCountdown();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
