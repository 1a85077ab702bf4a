/*
 * Shows a full-screen campaign popup whose image is loaded from the "imgUrl" extra and whose other
 * extra, "url", is kept for the image click listener. onCreate removes the title bar and status
 * bar, then runs initData, initView, initAnimations, initListeners and initRequests in that order.
 * initListeners starts the image load and posts ShowViewRunnable 200 ms later, so the animation
 * sets are built before it is posted. The image and close button get their own click listeners,
 * and each receives this activity.
 */
package com.briratro.lzn.core.index_new;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.toolbox.ImageLoader;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.volley.NetworkImageView2;
import com.briratro.lzn.volley.RequestManager;
import com.briratro.lzn.R;

public class MyCamPaignActivity extends Base2Activity {

    RelativeLayout campaignHome;
    private NetworkImageView2 campaignImage;
    private ImageView closeButton;

    /**
     * Holds the "url" extra and stays null if the launching intent did not include one.
     */
    String url = null;
    private String imgUrl;

    private ImageLoader imageLoader;
    /**
     * Used to post the delayed ShowViewRunnable from initListeners.
     */
    Handler handler = new Handler();

    // animations
    private TranslateAnimation translateInAnimation = null;
    private AlphaAnimation alphaInAnimation = null;
    private TranslateAnimation translateOutAnimation = null;
    private AlphaAnimation alphaOutAnimation = null;
    AnimationSet inAnimationSet = null;
    AnimationSet outAnimationSet = null;
    /**
     * Duration in milliseconds shared by both animation sets, so entering and leaving each take
     * half a second.
     */
    private int animationDuration = 500;

    /**
     * start this activity
     */
    public static void start(Context context, String url, String imgUrl) {
        // Both strings travel as intent extras that initData reads back under the same keys.
        Intent intent = new Intent(context,
                MyCamPaignActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("imgUrl", imgUrl);

        context.startActivity(intent);
    }


    // init animations
    private void initAnimations() {

        // translateY
        translateInAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0);

        // Moves the view from its place down by one of its own heights, the reverse direction of
        // the entry.
        translateOutAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);

        alphaInAnimation = new AlphaAnimation(0, 1);

        alphaOutAnimation = new AlphaAnimation(1, 0);

        // Passing true makes each set share a single interpolator across its animations.
        inAnimationSet = new AnimationSet(true);
        outAnimationSet = new AnimationSet(true);

        // The entry set slides in while fading from transparent to opaque, and the exit set slides
        // out while fading away.
        inAnimationSet.addAnimation(translateInAnimation);
        inAnimationSet.addAnimation(alphaInAnimation);

        outAnimationSet.addAnimation(translateOutAnimation);
        outAnimationSet.addAnimation(alphaOutAnimation);

        // Setting the duration on the sets applies it to every animation inside them.
        inAnimationSet.setDuration(animationDuration);
        outAnimationSet.setDuration(animationDuration);
    }

    @Override
    protected void initData() {
        imageLoader = RequestManager.getImageLoader();
        url = getIntent().getStringExtra("url");
        imgUrl = getIntent().getStringExtra("imgUrl");
    }

    @Override
    protected void initView() {
        campaignHome = (RelativeLayout) findViewById(R.id.campaign_home);
        campaignImage = (NetworkImageView2) findViewById(R.id.campaign_home_img);
        closeButton = (ImageView) findViewById(R.id.campaign_home_close);
    }

    @Override
    protected void initListeners() {

        campaignImage.setScale((float)0.80);
        // The image uses the shared loader from RequestManager, fetched in initData, which must
        // run first.
        campaignImage.loadUrl(imgUrl, imageLoader);

        // The popup is shown 200 ms after this call rather than at once.
        handler.postDelayed(new ShowViewRunnable(this), 200);
    }

    @Override
    protected void initRequests() {

        campaignImage.setOnClickListener(new CampaignClickListener(this));
        closeButton.setOnClickListener(new HideViewClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.campaign_activity);
        initData();
        initView();
        initAnimations();
        initListeners();
        initRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
