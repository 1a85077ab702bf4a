/*
 * Screen for writing a post about picked images, with text, category, reference price and an
 * optional link. onCreate builds the image grid from the "imgs" extra, restores saved drafts and
 * starts an ImageUploadTask for each path not already in the uploaded or selected lists. The
 * static uploadedUrls map, keyed by local path, feeds the grid's upload state and the image field
 * that submitRelease sends. Results for request 273 carry the chosen category. Results for request
 * 546 with codes 1092 or 1365 carry a new image list. onDestroy saves non-empty fields as static
 * drafts for the next instance.
 */
package com.briratro.lzn.core.display;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;
import com.briratro.lzn.GetInfo;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.ToastUtil2;
import com.briratro.lzn.core.display.adapter.ReleaseImageAdapter;
import com.briratro.lzn.core.display.model.ReleaseImgItemModel;
import com.briratro.lzn.core.display.model.TyPeNetParentModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.push.MyApplication;
import com.briratro.lzn.stack.ActivityStack;
import com.briratro.lzn.ui.PromptDialog;
import com.briratro.lzn.ui.CustomGridView;
import com.briratro.lzn.volley.GsonRequest;
import com.briratro.lzn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReleaseActivity extends Base2Activity {

    /**
     * These are static so the category, upload state and draft text outlive this instance.
     * onDestroy writes the drafts and initRequests reads them back on the next start.
     */
    public static TyPeNetParentModel selectedType = null;
    /**
     * initRequests starts no upload for a path found in either of these two lists.
     */
    public static ArrayList<String> uploadedImgPaths = new ArrayList<String>();
    /**
     * The preview's delete and set-main listeners remove entries from this list and reorder it in
     * place, alongside the preview's own list.
     */
    public static ArrayList<String> selectedImgPaths = new ArrayList<String>();
    /**
     * Maps a local image path to its uploaded URL. A present key makes that image count as
     * uploaded in refreshImgAdapter and allImagesUploaded, and the value is what submitRelease
     * sends.
     */
    public static HashMap<String, String> uploadedUrls = new HashMap<String, String>();
    public static String draftContent = null;
    public static String draftType = null;
    public static String draftPrice = null;
    public static String draftLink = null;
    /**
     * Request code matched in onActivityResult to read the "type_chose" category extra.
     */
    private final int requestCode = 273;
    /**
     * Holds one model per image, plus a trailing add tile while there are fewer than five images.
     * refreshImgAdapter rebuilds it.
     */
    List<ReleaseImgItemModel> imgItems = new ArrayList<ReleaseImgItemModel>();
    RelativeLayout rootLayout;
    /**
     * 标题栏
     */
    private TextView leftTitleText;
    private TextView middleTitleText;
    private TextView rightTitleText;
    EditText contentEdit;
    CustomGridView imgGridView;
    TextView numText;
    private RelativeLayout typeLayout;
    private TextView typeText;
    private EditText priceEdit;
    private EditText linkEdit;
    TextView releaseText;
    ArrayList<String> imgPaths;
    ReleaseImageAdapter gridAdapter;
    /**
     * Last result code recorded from request 546 (819, 1092 or 1365). It starts at 819.
     */
    int resultCode = 819;
    Handler handler = new Handler();
    /**
     * Evaluated when this activity is constructed, from whichever activity is on top of
     * ActivityStack at that moment.
     */
    String key = new GetInfo().getKey(ActivityStack.getInstance().getTopActivity());

    /**
     * Launches this screen for a result, with the paths under "imgs", the extra that initData
     * reads.
     */
    public static void start(Activity activity, ArrayList<String> imgPaths, int requestCode) {
        Intent intent = new Intent(activity, ReleaseActivity.class);
        intent.putStringArrayListExtra("imgs", imgPaths);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends a GET for a string result, handled by TokenResponseListener. onCreate calls this only
     * while MyApplication.channelId is empty.
     */
    private void loadUserToken() {
        TypeToken<BaseModel<String>> type = new ReleaseStringTypeToken(this);
        GsonRequest<BaseModel<String>> request = new ReleaseRequest(this, Request.Method.GET, "http://api.shop.example/api/user/getuy", type.getType(), tokenListener(), errorListener());
        executeRequest(request);
    }

    private Response.Listener<BaseModel<String>> tokenListener() {
        return new TokenResponseListener(this);
    }

    /**
     * Clears the four fields before finishing. onDestroy clears the static draft of every empty
     * field, so clearing here also clears the saved drafts.
     */
    final void finishWithReset() {
        setResult(546);
        contentEdit.setText("");
        typeText.setText("");
        priceEdit.setText("");
        linkEdit.setText("");
        finish();
    }

    /**
     * Rebuilds imgItems from imgPaths and creates a new ReleaseImageAdapter. Callers must attach
     * it to imgGridView themselves, as initRequests and onActivityResult do. Only index 0 is
     * marked as the main picture, and a path with a key in uploadedUrls is marked as uploaded.
     */
    private void refreshImgAdapter() {
        imgItems.clear();
        for (int i = 0; i < imgPaths.size(); i++) {
            ReleaseImgItemModel model = new ReleaseImgItemModel();
            model.setImgPath(imgPaths.get(i));
            if (i == 0) {
                model.setIsMainPic(true);
            }
            if (uploadedUrls.containsKey(imgPaths.get(i))) {
                model.setUploadState(ReleaseImgItemModel.UPLOAD_STATE_SUCCESS);
            }
            imgItems.add(model);
        }
        // The add tile is appended for 0 to 4 images and left out at 5 or more. For example, three
        // paths give four items and five paths give five.
        if (imgPaths.size() == 0 || imgPaths.size() < 5) {
            ReleaseImgItemModel model = new ReleaseImgItemModel();
            model.setIsAddOne(true);
            imgItems.add(model);
        }
        gridAdapter = new ReleaseImageAdapter(getApplicationContext(), imgItems, R.layout.item_release_gridview);
    }

    /**
     * Counts the paths that have a key in uploadedUrls. The result is true only when the list is
     * non-empty and every path is counted: 3 of 3 gives true, while 2 of 3 or an empty list gives
     * false.
     */
    final boolean allImagesUploaded() {
        boolean state = false;
        int count = 0;
        for (int i = 0; i < imgPaths.size(); i++) {
            if (uploadedUrls.containsKey(imgPaths.get(i))) {
                count += 1;
            }
        }
        if (imgPaths.size() != 0 && imgPaths.size() == count) {
            state = true;
        }
        return state;
    }

    /**
     * The sure button is handled by ConfirmClickListener and the cancel button by
     * DismissClickListener; each holds this activity and the dialog.
     */
    final void showExitDialog() {
        PromptDialog dialog = new PromptDialog(this);
        dialog.setContentText(R.string.dialog_display_release_content);
        dialog.setSureText(R.string.dialog_display_release_sure);
        dialog.setCancelText(R.string.dialog_display_release_cancel);
        dialog.sureText.setOnClickListener(new ConfirmClickListener(this, dialog));
        dialog.cancelText.setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Collects the fields, then validates them in order: at least 5 trimmed characters of content,
     * then images, category and price. Only the first failing check shows a toast, and nothing is
     * sent. The link may be empty.
     */
    final void submitRelease() {
        String content = contentEdit.getText().toString().trim();
        String imgString = "";
        // Each path adds a comma and then its URL, so the string starts with a comma. For example,
        // two images give ",u1,u2".
        for (int i = 0; i < imgPaths.size(); i++) {
            imgString += "," + uploadedUrls.get(imgPaths.get(i));
        }
        String typeParent = "";
        String typeSon = "";
        if (selectedType != null) {
            typeParent = selectedType.getName();
            // The chosen sub-categories are joined the same way with a leading comma. The result
            // is empty when none is chosen.
            for (int i = 0; i < selectedType.getSeconds().size(); i++) {
                if (selectedType.getSeconds().get(i).isSelected())
                    typeSon += "," + selectedType.getSeconds().get(i).getName();
            }
        }
        String price = priceEdit.getText().toString().trim();
        String link = linkEdit.getText().toString().trim();
        if (content.isEmpty() || content.length() < 5) {
            ToastUtil2.showToast(this, "啊哦，别惜字如金嘛，再说几句~");
        } else if (imgString.isEmpty()) {
            ToastUtil2.showToast(this, "图片无效");
        } else if (typeParent.isEmpty()) {
            ToastUtil2.showToast(this, "请选择分类");
        } else if (price.isEmpty()) {
            ToastUtil2.showToast(this, "请输入参考价格");
        } else {
            // When loadingDialog is null, the request is still sent, just without a loading
            // indicator.
            if (loadingDialog != null) {
                loadingDialog.setMessage("正在发布...");
                loadingDialog.showLoading();
            }
            // POST parsed as a raw BaseModel; the result goes to ReleaseResponseListener.
            ReleasePostRequest request = new ReleasePostRequest(this, Request.Method.POST, "http://api.shop.example/api/shaidan/addshaidan", BaseModel.class, submitListener(), errorListener(), content, imgString, typeParent, typeSon, price, link);
            executeRequest(request);
        }
    }

    private Response.Listener<BaseModel> submitListener() {
        return new ReleaseResponseListener(this);
    }

    @Override
    protected void initData() {
        // The "imgs" extra is required, because refreshImgAdapter and initRequests iterate imgPaths
        // without a null check.
        imgPaths = getIntent().getStringArrayListExtra("imgs");
        refreshImgAdapter();
    }

    @Override
    protected void initView() {
        rootLayout = (RelativeLayout) findViewById(R.id.customlayout);
        leftTitleText = (TextView) findViewById(R.id.title_left);
        middleTitleText = (TextView) findViewById(R.id.title_middle);
        rightTitleText = (TextView) findViewById(R.id.title_right);
        contentEdit = (EditText) findViewById(R.id.content_et);
        imgGridView = (CustomGridView) findViewById(R.id.img_gridview);
        numText = (TextView) findViewById(R.id.num_tv);
        typeLayout = (RelativeLayout) findViewById(R.id.type_rl);
        typeText = (TextView) findViewById(R.id.type_center_tv);
        priceEdit = (EditText) findViewById(R.id.price_center_tv);
        linkEdit = (EditText) findViewById(R.id.link_center_tv);
        releaseText = (TextView) findViewById(R.id.release_tv);
    }

    @Override
    protected void initRequests() {
        // Restores drafts saved by an earlier instance's onDestroy. A null draft leaves the field
        // as the layout set it.
        if (draftContent != null) {
            contentEdit.setText(draftContent);
        }
        if (draftType != null) {
            typeText.setText(draftType);
        }
        if (draftPrice != null) {
            priceEdit.setText(draftPrice);
        }
        if (draftLink != null) {
            linkEdit.setText(draftLink);
        }
        // setBounds is required because setCompoundDrawables draws nothing for a drawable without
        // bounds. Here the close icon takes the place of the left title text.
        Drawable drawable = getResources().getDrawable(R.drawable.selector_display_ic_close);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        leftTitleText.setText("");
        leftTitleText.setCompoundDrawables(drawable, null, null, null);
        middleTitleText.setText(R.string.release_shaidan);
        rightTitleText.setVisibility(View.GONE);
        imgGridView.setAdapter(gridAdapter);
        // Uploads start only for paths found in neither static list, so reopening the screen with
        // the same images does not upload them again. i is the path's position at this moment.
        for (int i = 0; i < imgPaths.size(); i++) {
            if (!uploadedImgPaths.contains(imgPaths.get(i)) && !selectedImgPaths.contains(imgPaths.get(i))) {
                new ImageUploadTask(this, imgPaths.get(i), i).execute(new Void[0]);
            }
        }
    }

    @Override
    protected void initListeners() {
        imgGridView.setOnItemClickListener(new ReleaseImgItemClickListener(this));
        releaseText.setOnClickListener(new ReleaseSubmitClickListener(this));
        leftTitleText.setOnClickListener(new ReleasePublishClickListener(this));
        typeLayout.setOnClickListener(new ReleaseOpenTypeClickListener(this));
        contentEdit.addTextChangedListener(new ContentLengthWatcher(this));
        priceEdit.addTextChangedListener(new PriceTextWatcher(this));
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    /**
     * For request 273, a null data keeps the current category; otherwise the extra replaces
     * selectedType, and the label changes when the new value is non-null. For request 546, result
     * 819 is only recorded, 1092 and 1365 replace imgPaths and rebuild the grid, and any other
     * result code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            if (data != null) {
                selectedType = (TyPeNetParentModel) data.getSerializableExtra("type_chose");
                if (selectedType != null) {
                    typeText.setText(selectedType.getName());
                }
            }
        } else if (requestCode == 546) {
            if (resultCode == 819) {
                this.resultCode = 819;
            } else if (resultCode == 1092) {
                this.resultCode = 1092;
                // data is read without a null check, so results 1092 and 1365 must come with an
                // Intent; the preview's delete and set-main listeners always attach one.
                imgPaths = data.getStringArrayListExtra("imgs");
                refreshImgAdapter();
                // The grid is given the adapter again because refreshImgAdapter has just created a
                // new instance.
                imgGridView.setAdapter(gridAdapter);
            } else if (resultCode == 1365) {
                this.resultCode = 1365;
                imgPaths = data.getStringArrayListExtra("imgs");
                refreshImgAdapter();
                imgGridView.setAdapter(gridAdapter);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the same result code, 546, that finishWithReset uses.
        setResult(546);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        // The token request runs asynchronously through Volley, so the setup below does not wait
        // for it.
        if (TextUtils.isEmpty(MyApplication.channelId)) {
            loadUserToken();
        }
        // Order matters. initData builds gridAdapter before initRequests attaches it, and initView must
        // come before initRequests and initListeners, which use the views.
        initData();
        initView();
        initRequests();
        initListeners();
    }

    /**
     * 界面销毁时，记录相关内容
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Non-empty fields are saved, and an empty field clears whatever draft was stored before.
        if (contentEdit.getText().toString().length() > 0) {
            draftContent = contentEdit.getText().toString();
        } else {
            draftContent = null;
        }
        if (typeText.getText().toString().length() > 0) {
            draftType = typeText.getText().toString();
        } else {
            draftType = null;
        }
        if (priceEdit.getText().toString().length() > 0) {
            draftPrice = priceEdit.getText().toString();
        } else {
            draftPrice = null;
        }
        if (linkEdit.getText().toString().length() > 0) {
            draftLink = linkEdit.getText().toString();
        } else {
            draftLink = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always opens the confirm dialog and is consumed. Other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
