/*
 * Wraps a scrolling view between an inflated header and footer in a vertical LinearLayout and
 * turns vertical drags at either end of it into refresh and load-more calls. onInterceptTouchEvent
 * watches each gesture and, through detectPull, takes it over once it has moved past the touch
 * slop toward an end the subclass reports as open. onTouchEvent then resizes the header or updates
 * the footer hint and, on release, starts the action or springs back. The refreshing and loading
 * flags hold off new pulls and loads until the owner calls the matching complete method, and
 * updateFooter rebuilds the footer from the load flags and hasMoreData.
 */
package com.briratro.lzn.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briratro.lzn.R;

/**
 * A vertical layout around a scrolling view T: pulled down while T is at its top, its header
 * opens and, released far enough, calls onPullDownToRefresh; pulled up at T's end (or, with
 * scroll loading, scrolled to the end) it calls onPullUpToRefresh. The owner ends each with
 * onPullDownRefreshComplete and onPullUpRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements AbsListView.OnScrollListener {

    /**
     * A finger movement of dy pixels changes the header by dy / 1.8, so a 90 px drag opens it by
     * 50 px.
     */
    private static final float PULL_RATIO = 1.8f;
    /**
     * What the current gesture has become; detectPull sets it, and ACTION_DOWN and every release
     * reset it to PULL_NONE.
     */
    private static final int PULL_NONE = 0, PULL_DOWN = 1, PULL_UP = 2;

    private final T refreshableView;
    private final View header, headerArrow, headerProgress;
    private final TextView headerHint, headerTime;
    /**
     * The header content's layout height; a pull down must open the header past it to refresh, and
     * a pull up must travel farther than this many pixels to load.
     */
    private final int headerHeight;
    private final View footer, footerProgress;
    private final TextView footerHint;
    private final int touchSlop;

    private OnRefreshListener<T> refreshListener;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean scrollLoadEnabled;
    private boolean hasMoreData = true;
    private boolean refreshing;
    private boolean loading;
    private int pull = PULL_NONE;
    /**
     * downY is where the gesture began and decides both the slop and the pull-up distance; lastY
     * is the previous move, for the per-move header change.
     */
    private float downY, lastY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated against this layout without attaching, so its XML layout params are kept;
        // addView then places it above T.
        header = inflater.inflate(R.layout.pull_to_refresh_header, this, false);
        headerArrow = header.findViewById(R.id.pull_to_refresh_header_arrow);
        headerProgress = header.findViewById(R.id.pull_to_refresh_header_progressbar);
        headerHint = (TextView) header.findViewById(R.id.pull_to_refresh_header_hint_textview);
        headerTime = (TextView) header.findViewById(R.id.pull_to_refresh_header_time);
        headerHeight = header.findViewById(R.id.pull_to_refresh_header_content).getLayoutParams().height;
        addView(header);

        refreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1 lets T take all the space the header and footer leave.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // Only lists and grids report scrolling here, so scroll loading works only for them.
        if (refreshableView instanceof AbsListView) {
            ((AbsListView) refreshableView).setOnScrollListener(this);
        }

        footer = inflater.inflate(R.layout.pull_to_refresh_footer, this, false);
        footerProgress = footer.findViewById(R.id.pull_to_refresh_footer_progressbar);
        footerHint = (TextView) footer.findViewById(R.id.pull_to_refresh_footer_hint_textview);
        footer.setVisibility(GONE);
        addView(footer);
    }

    /**
     * Called from this base constructor, before the subclass constructor body runs, so an
     * implementation cannot rely on its own fields being assigned.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when T shows its first line, so a pull down opens the header. */
    protected abstract boolean isReadyForPullDown();

    /** True when T shows its last line, so a pull up loads more. */
    protected abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
        updateFooter();
    }

    public void setScrollLoadEnabled(boolean enabled) {
        scrollLoadEnabled = enabled;
        updateFooter();
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        updateFooter();
    }

    public void setLastUpdatedLabel(CharSequence label) {
        headerTime.setText(label);
    }

    /** Shows view below T in place of the footer: the list has no more pages. */
    public void showNoMoreView(View view) {
        // setHasMoreData runs updateFooter, which may show the footer again, so it is hidden after
        // that call; a later updateFooter, as from onPullUpRefreshComplete, shows it again
        // whenever a load mode is on.
        setHasMoreData(false);
        footer.setVisibility(GONE);
        // Adding only a view without a parent keeps a repeated call from adding it twice.
        if (view.getParent() == null) {
            addView(view);
        }
    }

    public void onPullDownRefreshComplete() {
        refreshing = false;
        setHeaderHeight(0);
        headerArrow.setVisibility(VISIBLE);
        headerProgress.setVisibility(INVISIBLE);
        headerHint.setText(R.string.pull_to_refresh_header_hint_normal);
    }

    public void onPullUpRefreshComplete() {
        loading = false;
        updateFooter();
    }

    /**
     * Holds the header open at exactly headerHeight with the progress bar while the listener
     * works; the owner must call onPullDownRefreshComplete to close it.
     */
    void startRefreshing() {
        refreshing = true;
        setHeaderHeight(headerHeight);
        headerArrow.setVisibility(INVISIBLE);
        headerProgress.setVisibility(VISIBLE);
        headerHint.setText(R.string.pull_to_refresh_refreshing_label);
        if (refreshListener != null) {
            refreshListener.onPullDownToRefresh(this);
        }
    }

    void startLoading() {
        // This guard stops a second load while one runs, during a refresh, or after the last page,
        // so repeated scroll-state changes at the end start only one load.
        if (loading || refreshing || !hasMoreData) {
            return;
        }
        loading = true;
        updateFooter();
        if (refreshListener != null) {
            refreshListener.onPullUpToRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN is recorded and not intercepted, so children still get taps; once detectPull
        // has chosen a pull, returning true takes the rest of the gesture into onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = lastY = ev.getY();
            pull = PULL_NONE;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            detectPull(ev);
        }
        return pull != PULL_NONE;
    }

    /** Starts a pull once the finger has moved past the touch slop towards an open end of T. */
    private void detectPull(MotionEvent ev) {
        // Measured from the gesture's start, not the last move, so a slow drag still passes the
        // slop.
        float dy = ev.getY() - downY;
        // The direction is chosen once per gesture and never changed, and no pull starts during a
        // refresh or load.
        if (pull == PULL_NONE && !refreshing && !loading && Math.abs(dy) > touchSlop) {
            if (dy > 0 && pullRefreshEnabled && isReadyForPullDown()) {
                pull = PULL_DOWN;
            } else if (dy < 0 && pullLoadEnabled && isReadyForPullUp()) {
                pull = PULL_UP;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                pull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                // When no child took ACTION_DOWN, this layout gets the moves itself without
                // onInterceptTouchEvent, so the pull is detected here as well.
                detectPull(ev);
                // The header grows by each move's share: open at 40 px, a further 18 px move makes
                // it 40 + 18 / 1.8 = 50.
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (pull == PULL_DOWN) {
                    setHeaderHeight((int) (header.getLayoutParams().height + dy / PULL_RATIO));
                    headerHint.setText(header.getLayoutParams().height > headerHeight
                            ? R.string.pull_to_refresh_header_hint_ready : R.string.pull_to_refresh_header_hint_normal);
                } else if (pull == PULL_UP) {
                    // The footer never moves; only the total travel from downY is compared with
                    // headerHeight to change its hint.
                    footerHint.setText(downY - lastY > headerHeight
                            ? R.string.pull_to_refresh_footer_hint_ready : R.string.pull_to_refresh_header_hint_normal2);
                }
                return true;
            // Any other action, ACTION_UP and ACTION_CANCEL included, ends the gesture.
            default:
                if (pull == PULL_DOWN) {
                    // With headerHeight 60, a header released at 70 starts refreshing and settles
                    // to 60, while one released at 50 closes to 0.
                    if (header.getLayoutParams().height > headerHeight) {
                        startRefreshing();
                    } else {
                        setHeaderHeight(0);
                    }
                } else if (pull == PULL_UP) {
                    if (downY - ev.getY() > headerHeight) {
                        startLoading();
                    } else {
                        // Restores the footer hint that the pull changed.
                        updateFooter();
                    }
                }
                pull = PULL_NONE;
                return true;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires when a fling or drag comes to rest at the end of T, but not while the finger is
        // still scrolling.
        if (scrollLoadEnabled && scrollState != SCROLL_STATE_TOUCH_SCROLL && isReadyForPullUp()) {
            startLoading();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /** Whether a list or grid shows its first row in full. */
    static boolean atTop(AbsListView list) {
        // An empty list counts as both at its top and at its end, so it can be pulled either way.
        if (list.getCount() == 0) {
            return true;
        }
        View first = list.getChildAt(0);
        // The first row must sit at or below the top padding, so a first row scrolled partly out
        // of sight does not count as the top.
        return list.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= list.getPaddingTop());
    }

    /** Whether a list or grid shows its last row in full. */
    static boolean atEnd(AbsListView list) {
        if (list.getCount() == 0) {
            return true;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        // Likewise the last row must end at or above the bottom padding.
        return list.getLastVisiblePosition() == list.getCount() - 1
                && (last == null || last.getBottom() <= list.getHeight() - list.getPaddingBottom());
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // Dragging back past closed would give a negative height, which layout params read as
        // MATCH_PARENT or WRAP_CONTENT, so it stops at 0.
        params.height = Math.max(height, 0);
        header.setLayoutParams(params);
    }

    private void updateFooter() {
        // The footer stays shown whenever a load mode is on, even with no more data, when it shows
        // the no-more text.
        footer.setVisibility(pullLoadEnabled || scrollLoadEnabled ? VISIBLE : GONE);
        footerProgress.setVisibility(loading ? VISIBLE : GONE);
        // Loading outranks the other hints; otherwise the text says whether more data exists.
        footerHint.setText(loading ? R.string.pull_to_refresh_header_hint_loading
                : hasMoreData ? R.string.pull_to_refresh_header_hint_normal2 : R.string.pull_to_refresh_no_more_data);
    }
}
