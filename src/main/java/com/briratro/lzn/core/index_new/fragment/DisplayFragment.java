/*
 * Builds the top area of the main screen: a tab strip over a two-page ViewPager, a circular avatar
 * on the left and an image button on the right. onAttach keeps the MainActivity, so onCreateView
 * can open the tab named by its topTabIndex and then reset that index to 0. onViewCreated fills
 * the avatar from the head URL saved in the userInfo preferences, and loginSuccess reloads it;
 * signOut puts back the default user icon.
 */
package com.briratro.lzn.core.index_new.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.briratro.lzn.base.BaseFragment;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.index_new.MainActivity;
import com.briratro.lzn.core.index_new.ui.CircleImageView;
import com.briratro.lzn.core.index_new.ui.PagerSlidingTabStrip;
import com.briratro.lzn.core.login.LoginSuccessCallback;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

public class DisplayFragment extends BaseFragment implements SignOutCallback,
        LoginSuccessCallback {

    private CircleImageView avatar;
    private ViewPager pager;
    private DisplayPagerAdapter adapter;
    private PagerSlidingTabStrip tabs;
    /**
     * Static and package-visible, so they can be read without an instance.
     */
    static final String[] TITLES = { "清单", "晒单" };

    private ImageLoader imageLoader;
    private ImageView rightImage;
    private MainActivity mainActivity;


    private int tabTextSize = 18;

    private void bindViews(View v) {
        avatar = (CircleImageView) v.findViewById(R.id.left_iv);
        rightImage = (ImageView) v.findViewById(R.id.right_iv);
    }

    private void initImageLoader() {
        imageLoader = RequestManager.getImageLoader();
    }

    /**
     * Reads headUrl from the userInfo preferences, defaulting to an empty string, and requests it
     * through the ImageLoader. The user icon is both the placeholder and the error image.
     */
    private void loadAvatar(ImageView avatar) {
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(avatar,
                R.drawable.display_ic_user, R.drawable.display_ic_user);
        String avatarUrl = PrefsUtil.getString(getCustomActivity(), "headUrl",
                "", "userInfo");
        imageLoader.get(avatarUrl, listener);
    }

    private void refreshAvatar() {
        loadAvatar(avatar);
    }

    private void bindListeners() {
        avatar.setOnClickListener(new DisplayLoginClickListener(this));
        rightImage.setOnClickListener(new DisplayImgClickListener(this));
    }

    @Override
    public void loginSuccess() {
        loadAvatar(avatar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_display, null);
        bindViews(view);
        tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        tabs.setUnderlineColorResource(R.color.transparent);
        tabs.setIndicatorColorResource(R.color.white);
        tabs.setTextColorResource(R.color.white);
        tabs.setTextPreColorResource(R.color.white);
        tabs.setTextSize(tabTextSize);
        pager = (ViewPager) view.findViewById(R.id.pager);
        adapter = new DisplayPagerAdapter(this, getChildFragmentManager());

        pager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive while the user switches tabs.
        pager.setOffscreenPageLimit(2);

        // Converts a 4dp gap between pages to pixels; at density 3 this is 12 px.
        final int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        tabs.setViewPager(pager);
        // Opens the tab MainActivity asked for, then resets the request to 0 so a later rebuild
        // starts on the first tab.
        pager.setCurrentItem(mainActivity.topTabIndex);
        mainActivity.topTabIndex = 0;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    /**
     * The image loader, avatar and listeners are set up here, after onCreateView has already bound
     * avatar and rightImage; refreshAvatar would fail before imageLoader is set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImageLoader();
        refreshAvatar();
        bindListeners();
    }

    @Override
    public void signOut() {
        // Restores the default icon directly, without a network request.
        avatar.setImageResource(R.drawable.display_ic_user);
    }

}
