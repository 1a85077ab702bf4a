/*
 * Runs the "mine" tab. onCreateView finds the views, routes every entry id to onClick, shows the
 * cache size and starts a silent update check. showUser then runs on resume, whenever the tab
 * becomes visible, and after login: it shows cached data at once and asks the server for the
 * profile when the user is logged in. Entries that need an account go through LoginChecker with an
 * action class. For sign-in, this fragment itself is passed as the LoginCallback, so its
 * onLoggedIn sends the request. Listener classes that hold this fragment handle the replies, fill
 * the share fields and call refreshInfo and shareTo.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.briratro.lzn.R;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.common.util.CacheDirs;
import com.briratro.lzn.common.util.FileSizeUtils;
import com.briratro.lzn.core.coupon.CouponGetActivity;
import com.briratro.lzn.core.index_new.ListCallback;
import com.briratro.lzn.core.login.LoginActivity;
import com.briratro.lzn.core.login.LoginCallback;
import com.briratro.lzn.core.login.LoginChecker;
import com.briratro.lzn.core.login.LoginSuccessCallback;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.core.personInfo.FeedbackActivity;
import com.briratro.lzn.core.personInfo.HelpActivity;
import com.briratro.lzn.core.personInfo.PushSetActivity;
import com.briratro.lzn.core.personInfo.ui.CustomItemView;
import com.briratro.lzn.core.share.ShareDialog;
import com.briratro.lzn.core.share.ShareManager;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.stack.ActivityStack;
import com.briratro.lzn.stack.UserPrefs;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

/**
 * 我的: level, points and sign-in days, the daily sign-in, unread messages, sharing the app, the
 * cache, the update check, log out and the entries to the account's screens.
 */
public class FragmentInfo extends BaseFragment implements View.OnClickListener, LoginSuccessCallback,
        LoginCallback {

    static final String PROFILE_URL = "http://app.example/api/user/get";
    /**
     * Sign-in is sent to a different host from the other three URLs.
     */
    static final String SIGN_URL = "http://api.example/api/user/sign";
    static final String SHARE_INFO_URL = "http://app.example/api/other/getshare";
    static final String SHARE_DONE_URL = "http://app.example/api/user/successshare";

    Logger logger = new Logger("FragmentInfo");
    /** The same dateFormat as the log-in, for the "today" preference. */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Handler handler = new Handler();
    /**
     * The same Handler object as handler, so posts made through either one run on the main thread
     * in a single queue.
     */
    Handler uiHandler = handler;

    TextView levelText;
    TextView pointsText;
    TextView signDaysText;
    TextView unreadText;
    TextView nameText;
    TextView signButton;
    View loginLayout;
    View notLoginLayout;
    /**
     * Set only when the host activity is a ListCallback; otherwise it stays null.
     */
    UnreadBadgeListener unreadListener;
    CustomItemView shareTip;
    CustomItemView shareControl;
    CustomItemView cacheSizeItem;
    View updateHelper;
    Dialog signOutDialog;

    /**
     * Read by shareTo and null until set.
     */
    String shareLink;
    String shareImgLink;
    String shareTitle;
    String shareContent;
    String shareName;
    String shareCopyText;

    /** No sign-in request is on its way. */
    boolean signDone = true;
    /** The last tap on the sign-in button is a second old. */
    boolean signTimedOut = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters in fragment_info are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_info, null);
        levelText = (TextView) view.findViewById(R.id.info_level);
        pointsText = (TextView) view.findViewById(R.id.cent);
        signDaysText = (TextView) view.findViewById(R.id.sign_days);
        unreadText = (TextView) view.findViewById(R.id.message_nums);
        nameText = (TextView) view.findViewById(R.id.info_head_name);
        signButton = (TextView) view.findViewById(R.id.id_sign);
        loginLayout = view.findViewById(R.id.head_info);
        notLoginLayout = view.findViewById(R.id.not_login_rl);
        // Both fields refer to the share row.
        shareTip = shareControl = (CustomItemView) view.findViewById(R.id.info_share);
        cacheSizeItem = (CustomItemView) view.findViewById(R.id.info_cleandata);
        CustomItemView checkUpdate = (CustomItemView) view.findViewById(R.id.info_checkupdate);
        checkUpdate.setShowDot(true);
        updateHelper = checkUpdate.getDot();
        if (getCustomActivity() instanceof ListCallback) {
            unreadListener = new UnreadBadgeListener((ListCallback) getCustomActivity());
        }
        // Every id in this list must exist in fragment_info; a missing one makes findViewById
        // return null and the call below throw.
        int[] entries = {R.id.please_login, R.id.id_sign, R.id.info_message, R.id.info_freecoupon,
                R.id.info_mycoupon, R.id.info_profile, R.id.head_info, R.id.info_push, R.id.info_share,
                R.id.info_feedback, R.id.info_help, R.id.info_cleandata, R.id.info_checkupdate, R.id.info_loginout};
        for (int id : entries) {
            view.findViewById(id).setOnClickListener(this);
        }
        // The formatted size of the directory from cacheDir, followed by "M".
        cacheSizeItem.setRightTv(FileSizeUtils.getFormattedSize(cacheDir(), 3) + "M");
        // Silent update check: the dot of the check-update row shows whether there is a new version.
        UmengUpdateAgent.setUpdateListener(new UmengUpdateStateListener(this));
        UmengUpdateAgent.update(getCustomActivity());
        return view;
    }

    File cacheDir() {
        // For example, a cache path "/sdcard/x" and the package "p" give "/sdcard/x/p/cache/".
        return new File(CacheDirs.getCachePath() + "/" + getCustomActivity().getPackageName() + "/cache/");
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // levelText is null until onCreateView has run, so showUser is skipped when the view does
        // not exist yet.
        if (!hidden && levelText != null) {
            showUser();
        }
    }

    @Override
    public void loginSuccess() {
        // Login can finish before the view exists; levelText being null marks that case.
        if (levelText != null) {
            showUser();
        }
    }

    /** The cached profile at once, then the server's when logged in. */
    void showUser() {
        boolean login = UserPrefs.isLogin(getCustomActivity());
        loginLayout.setVisibility(login ? View.VISIBLE : View.GONE);
        notLoginLayout.setVisibility(login ? View.GONE : View.VISIBLE);
        nameText.setText(PrefsUtil.getString(getCustomActivity(), "nickName", "", "userInfo"));
        // The button shows "signed" when the stored "today" in userInfo matches today's date, both
        // as yyyy-MM-dd. A missing value is "", which never matches.
        boolean signedToday = dateFormat.format(new Date()).equals(PrefsUtil.getString(getCustomActivity(), "today", "", "userInfo"));
        signButton.setText(signedToday ? R.string.sign_every : R.string.to_sign);
        showCachedProfile();
        if (login) {
            // Only a logged-in user's profile comes from the server. Logged out, the unread badge
            // is hidden instead.
            reloadUserInfo();
        } else {
            unreadText.setVisibility(View.GONE);
        }
    }

    void showCachedProfile() {
        // Posted, so the cached profile is shown after the current call returns.
        handler.post(new FragmentInfoLocalLoader(this));
    }

    void reloadUserInfo() {
        executeRequest(new InfoProfileRequest(this, Request.Method.GET, PROFILE_URL,
                new InfoProfileTypeToken(this).getType(), new InfoProfileListener(this), new InfoErrorListener(this)));
    }

    /** The app was shared: the server counts it, once. */
    void refreshInfo() {
        // Tells the server that a share succeeded. ShareCompleteListener handles the reply.
        executeRequest(new BaseModelRequest(this, Request.Method.POST, SHARE_DONE_URL, BaseModel.class,
                new ShareCompleteListener(this), errorListener()));
    }

    /** The sign-in button, once logged in. */
    @Override
    public void onLoggedIn() {
        // Returns early if a request is still pending or the last accepted tap was less than one
        // second ago.
        if (!signDone || !signTimedOut) {
            return;
        }
        signDone = false;
        signTimedOut = false;
        // A new Timer is created on every accepted tap, and ResetTouchTask runs on its thread
        // after 1000 ms.
        new Timer().schedule(new ResetTouchTask(this), 1000);
        executeRequest(new SignRequest(this, Request.Method.POST, SIGN_URL, new SignResponseType(this).getType(),
                new SignResponseListener(this), new LoadErrorListener(this)));
    }

    void showShareDialog() {
        ShareDialog dialog = new ShareDialog(getCustomActivity());
        dialog.actions.setFriendAction(new QqShareAction(this, dialog));
        dialog.actions.setQqAction(new WechatMomentsShareAction(this, dialog));
        dialog.actions.setWeixinAction(new WechatShareAction(this, dialog));
        // Each action receives the dialog so it can close it.
        dialog.actions.setCancelAction(new DismissDialogAction(this, dialog));
        dialog.show();
    }

    void shareTo(String platform, ShareDialog dialog) {
        // Sends the share texts that are currently set. ShareDialogButtonsAction gets the result
        // along with the dialog.
        ShareManager.share(getCustomActivity(), shareTitle, shareContent, shareImgLink, shareLink, platform,
                new ShareDialogButtonsAction(this, dialog));
    }

    /** Tells every screen that shows the user (SignOutCallback) that the user logs out. */
    void logout() {
        // Every fragment in the ActivityStack that implements SignOutCallback is told, and the
        // others are skipped.
        for (Object fragment : ActivityStack.getInstance().getFragments()) {
            if (fragment instanceof SignOutCallback) {
                ((SignOutCallback) fragment).signOut();
            }
        }
    }

    void showSignOutDialog() {
        signOutDialog = new Dialog(getCustomActivity(), R.style.MyDialog);
        signOutDialog.setContentView(R.layout.dialog_loginout);
        // Submit goes to LogoutClickListener. Cancel and the close icon share the same listener
        // class.
        signOutDialog.findViewById(R.id.loginout_submit).setOnClickListener(new LogoutClickListener(this));
        signOutDialog.findViewById(R.id.loginout_cancel).setOnClickListener(new DialogCloseClickListener(this));
        signOutDialog.findViewById(R.id.loginout_close).setOnClickListener(new DialogCloseClickListener(this));
        signOutDialog.show();
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getCustomActivity(), screen));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.please_login:
                open(LoginActivity.class);
                break;
            case R.id.id_sign:
                // This fragment is the callback, so a tap leads to onLoggedIn once LoginChecker is
                // satisfied.
                new LoginChecker(getCustomActivity(), this).checkLogin();
                break;
            case R.id.info_message:
                new LoginChecker(getCustomActivity(), new OpenMessageCenterAction(this)).checkLogin();
                break;
            case R.id.info_freecoupon:
                open(CouponGetActivity.class);
                break;
            case R.id.info_mycoupon:
                new LoginChecker(getCustomActivity(), new OpenMyCouponAction(this)).checkLogin();
                break;
            case R.id.info_profile:
                new LoginChecker(getCustomActivity(), new OpenDetailInfoAction(this)).checkLogin();
                break;
            case R.id.head_info:
                new LoginChecker(getCustomActivity(), new OpenDetailInfoLoginAction(this)).checkLogin();
                break;
            case R.id.info_push:
                open(PushSetActivity.class);
                break;
            case R.id.info_share:
                isTouch = false;
                // Fetches the share texts first; ShareInfoListener handles the reply.
                executeRequest(new InfoShareRequest(this, Request.Method.GET, SHARE_INFO_URL,
                        new InfoShareTypeToken(this).getType(), new ShareInfoListener(this), errorListener()));
                break;
            case R.id.info_feedback:
                open(FeedbackActivity.class);
                break;
            case R.id.info_help:
                open(HelpActivity.class);
                break;
            case R.id.info_cleandata:
                // The cache is cleared on its own thread, off the UI thread.
                new CacheClearThread(this).start();
                break;
            case R.id.info_checkupdate:
                // Replaces the silent listener set in onCreateView, so this check reports through
                // UmengUpdateResultListener.
                UmengUpdateAgent.setUpdateListener(new UmengUpdateResultListener(this));
                UmengUpdateAgent.update(getCustomActivity());
                break;
            case R.id.info_loginout:
                showSignOutDialog();
                break;
            default:
                break;
        }
    }
}
