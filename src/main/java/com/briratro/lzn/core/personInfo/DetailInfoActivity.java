/*
 * Profile screen. On open it requests the user from the server, and on each resume it fills the
 * avatar, nickname and phone rows from the "userInfo" prefs. Tapping a row opens the screen that
 * edits it. Tapping the avatar shows DetailInfoDialog, which launches the camera or the picture
 * picker with different request codes. onActivityResult turns either result into a bitmap,
 * compresses it to JPEG and uploads it with HeadUploadRequest.
 */
package com.briratro.lzn.core.personInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.NetworkImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.ToastUtil;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.personInfo.ui.DetailInfoDialog;
import com.briratro.lzn.stack.UserPrefs;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The user's details: avatar, nickname (NicknameActivity), phone (BindTelActivity) and password
 * (PasswdModifyActivity). Opening it checks the session with the server; an expired one leads to
 * the log-in.
 */
public class DetailInfoActivity extends Base2Activity {

    @ViewInject(R.id.title_left)
    private TextView titleLeft;
    @ViewInject(R.id.title_middle)
    private TextView titleMiddle;
    @ViewInject(R.id.title_right)
    private TextView titleRight;
    @ViewInject(R.id.head_detail_iv)
    private NetworkImageView headImage;
    @ViewInject(R.id.nickname_detail)
    private TextView nicknameText;
    @ViewInject(R.id.tel_detail)
    private TextView telText;
    private DetailInfoDialog dialog;
    /**
     * Request codes that let onActivityResult tell a camera shot from a picked picture.
     */
    private static final int FROM_CAMERA = 1;
    private static final int FROM_PIC = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_info);
        // Injection runs before initView, which needs the views in place.
        initData();
        initView();
        initListeners();
        initRequests();
    }

    @Override
    protected void initView() {
        dialog = new DetailInfoDialog(this);
        // The dialog's two source buttons close it before starting the other activity.
        dialog.cancelText.setOnClickListener(new DetailInfoClickListener(this, dialog));
        dialog.cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), FROM_CAMERA);
            }
        });
        dialog.picText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), FROM_PIC);
            }
        });
    }

    @Override
    protected void initData() {
        ViewUtils.inject(this);
    }

    @Override
    protected void initListeners() {
        titleLeft.setText(getResources().getText(R.string.me));
        titleMiddle.setText(getResources().getText(R.string.me_profile));
        titleRight.setVisibility(View.GONE);
    }

    @Override
    protected void initRequests() {
        // The success listener ignores the body. Only the request itself and errorListener() can
        // affect the screen.
        executeRequest(new DetailInfoRequest(this, Request.Method.GET, "http://app.example/api/user/get",
                BaseModel.class, new Response.Listener<BaseModel>() {
                    @Override
                    public void onResponse(BaseModel response) {
                    }
                }, errorListener()));
    }

    /**
     * The rows show what the other screens changed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showUser();
    }

    void showUser() {
        // The default is set before the URL so it is shown while the image loads or when "headUrl"
        // is empty.
        headImage.setDefaultImageResId(R.drawable.my_touxiang);
        headImage.setImageUrl(PrefsUtil.getString(this, "headUrl", "", "userInfo"), RequestManager.getImageLoader());
        nicknameText.setText(UserPrefs.hasNickName(this) ? PrefsUtil.getString(this, "nickName", "", "userInfo")
                : getResources().getString(R.string.no_nickname));
        String tel = PrefsUtil.getString(this, "tel", "", "userInfo");
        // An empty stored phone shows the no-phone text instead of a blank row.
        telText.setText(tel.length() > 0 ? tel : getResources().getString(R.string.no_tel));
    }

    /**
     * The camera hands back a small picture, the pictures a document to read; either goes to the
     * server as a JPEG.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data returns silently, with no toast.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap head = null;
        try {
            if (requestCode == FROM_CAMERA) {
                // Without an output file, the camera returns a small bitmap in the "data" extra.
                head = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == FROM_PIC) {
                // The picker returns a content URI, which is read and decoded here.
                InputStream in = getContentResolver().openInputStream(data.getData());
                head = BitmapFactory.decodeStream(in);
                in.close();
            }
        } catch (Exception e) {
            head = null;
        }
        if (head == null) {
            ToastUtil.show(this, getResources().getText(R.string.head_image_error));
            return;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // JPEG at quality 90. These bytes become the upload body.
        head.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        showLoading();
        executeRequest(new HeadUploadRequest(Request.Method.POST, "http://api.shop.example/api/user/puthead",
                new TypeToken<BaseModel<String>>() {
                }.getType(), new HeadUploadListener(this), errorListener(), jpeg.toByteArray()));
    }

    @OnClick(R.id.title_left)
    public void back(View v) {
        finish();
    }

    @OnClick(R.id.detail_head_rl)
    public void changeHead(View v) {
        dialog.show();
    }

    @OnClick(R.id.detail_nickname_rl)
    public void changeNickname(View v) {
        startActivity(new Intent(this, NicknameActivity.class));
    }

    /**
     * Accounts of a third-party log-in have no password yet: they set one after binding.
     */
    @OnClick(R.id.detail_tel_rl)
    public void bindTel(View v) {
        Intent intent = new Intent(this, BindTelActivity.class);
        // Read from the "is_third" flag in the "userInfo" prefs. BindTelActivity keeps it as
        // shouldSetPwd.
        intent.putExtra("isPassWd", PrefsUtil.getBoolean(this, "is_third", "userInfo"));
        startActivity(intent);
    }

    @OnClick(R.id.detail_passwd_rl)
    public void changePassword(View v) {
        PasswdModifyActivity.launch(this);
    }
}
