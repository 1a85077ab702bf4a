/*
 * ListView that adds a pull-down header as its first row and a tap-to-load footer as a footer row,
 * resizing and showing their inflated contents. onTouchEvent resizes the header while the list
 * sits at its first position and, on release, starts a refresh or closes it; a footer tap or the
 * list coming to rest at its end starts a page load. The refreshing, loading and hasMore flags
 * gate each start until the owner's stop and setHasMoreData calls clear them, and the list is its
 * own scroll listener, which also tells a FabHider when it returns to the top.
 */
package com.briratro.lzn.xList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A ListView with a header that is pulled down to refresh and a footer that loads the next page
 * when it is tapped or when the list stops scrolling at its end. Both call the XListViewListener;
 * the owner ends them with stopRefresh and stopLoadMore (setPullLoadEnable(true) ends a load too),
 * and tell the list with setHasMoreData whether another page exists.
 */
public class XListViewNew extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

    private static final float PULL_RATIO = 1.8f;

    private XListViewListener listener;
    private FabHider fabHider;
    /**
     * First visible position at the previous onScroll, so the move back to position 0 can be seen.
     */
    private int lastFirstVisible;
    /**
     * -1 means no gesture is being tracked; release resets it.
     */
    private float lastY = -1;

    private final View header;
    private final View headerContent;
    private final View headerArrow, headerProgress;
    private final TextView headerHint, headerTime;
    private final int headerHeight;
    private boolean pullRefreshEnabled = true;
    private boolean refreshing;

    private final View footer;
    private final View footerContent, footerLine, footerProgress;
    private final TextView footerHint;
    /**
     * The footer row is added only once, on the first setAdapter.
     */
    private boolean footerAdded;
    private boolean pullLoadEnabled;
    private boolean loading;
    private boolean hasMore = true;

    public XListViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        header = inflater.inflate(R.layout.xlistview_header, this, false);
        headerArrow = header.findViewById(R.id.xlistview_header_arrow);
        headerProgress = header.findViewById(R.id.xlistview_header_progressbar);
        headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
        headerContent = header.findViewById(R.id.xlistview_header_content);
        headerHeight = headerContent.getLayoutParams().height;
        // The header starts closed; only its content height changes later.
        setHeaderHeight(0);
        addHeaderView(header, null, false);

        footer = inflater.inflate(R.layout.xlistview_footer, this, false);
        footerContent = footer.findViewById(R.id.xlistview_footer_content);
        footerLine = footer.findViewById(R.id.xlistview_footer_line_textview);
        footerProgress = footer.findViewById(R.id.xlistview_footer_progressbar);
        footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
        footerContent.setOnClickListener(this);
        // The footer content stays hidden until setPullLoadEnable(true) or a no-more hint shows
        // it.
        showFooter(false);

        // A ListView keeps one scroll listener, so a later setOnScrollListener by the owner would
        // replace this one and stop scroll loading and the FabHider call.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // the footer stays the last footer, added once
        if (!footerAdded) {
            footerAdded = true;
            // Added before the adapter is set, so a second adapter keeps the same footer row
            // instead of getting another.
            addFooterView(footer, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setHideFab(FabHider fabHider) {
        this.fabHider = fabHider;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        // Disabling closes an open header; enabling does not open it.
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        // Enabling also clears any no-more state and running load; disabling hides the footer but
        // leaves the load flag as it was.
        if (enable) {
            hasMore = true;
            stopLoadMore();
        }
        showFooter(enable);
    }

    public void setHasMoreData(boolean hasMore) {
        setHasMoreData(hasMore, getContext().getString(R.string.xlistview_footer_hint_notmore));
    }

    /**
     * With no more data the footer shows hint and loads nothing more.
     */
    public void setHasMoreData(boolean hasMore, String hint) {
        this.hasMore = hasMore;
        // stopLoadMore writes the normal hint only while hasMore is true, so with false the hint
        // set below is what stays.
        stopLoadMore();
        if (!hasMore) {
            footerHint.setText(hint);
            // Shown even when pull loading is off; with hasMore true the footer visibility is left
            // as it was.
            showFooter(true);
        }
    }

    public void setHasMoreWithHint(boolean hasMore, String hint) {
        setHasMoreData(hasMore, hint);
    }

    public void setFooterState(boolean hasMore, String hint) {
        setHasMoreData(hasMore, hint);
    }

    public void setFooterHint(String hint, boolean showLine) {
        footerHint.setText(hint);
        footerLine.setVisibility(showLine ? VISIBLE : GONE);
    }

    /**
     * Ends the refresh or the page load that was running, then records whether more pages exist.
     */
    public void refreshState(boolean isRefreshing, boolean hasMore) {
        if (isRefreshing) {
            stopRefresh();
        }
        setHasMoreData(hasMore);
    }

    public void addFooter(View view) {
        addFooterView(view);
    }

    public void removeFooter() {
        // footerAdded stays true, so a later setAdapter does not add the footer back.
        removeFooterView(footer);
    }

    public void setLastUpdatedLabel(String label) {
        headerTime.setText(getContext().getString(R.string.xlistview_header_last_time) + label);
    }

    public void stopRefresh() {
        // Only a refresh that ran resets the hint and stamps the HH:mm time; the header closes in
        // every case.
        if (refreshing) {
            refreshing = false;
            headerHint.setText(R.string.xlistview_header_hint_normal);
            setLastUpdatedLabel(new SimpleDateFormat("HH:mm").format(new Date()));
        }
        // refreshing is already false here, so setHeaderHeight also puts back the arrow and hides
        // the progress bar.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footerProgress.setVisibility(INVISIBLE);
        footerHint.setVisibility(VISIBLE);
        if (hasMore) {
            footerHint.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    public void stopLoad() {
        stopLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Covers a gesture whose ACTION_DOWN never reached this list.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int visible = headerContent.getLayoutParams().height;
                // The header only changes at position 0, and only when it is open or the finger
                // moves down; once open, an upward move shrinks it, so 30 px open with deltaY -18
                // becomes 30 - 10 = 20.
                if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0 && (visible > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (visible + deltaY / PULL_RATIO));
                    headerHint.setText(headerContent.getLayoutParams().height > headerHeight
                            ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
                    // Consuming the move keeps the list from scrolling while the header resizes.
                    return true;
                }
                break;
            default:
                lastY = -1;
                if (pullRefreshEnabled && !refreshing) {
                    // With headerHeight 60, release at 70 starts a refresh and settles the header
                    // to 60; release at 50 closes it.
                    if (headerContent.getLayoutParams().height > headerHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        // Every event not consumed above still reaches ListView, so scrolling and item clicks
        // work.
        return super.onTouchEvent(ev);
    }

    void startRefresh() {
        refreshing = true;
        setHeaderHeight(headerHeight);
        headerArrow.setVisibility(INVISIBLE);
        headerProgress.setVisibility(VISIBLE);
        headerHint.setText(R.string.xlistview_header_hint_loading);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    void startLoadMore() {
        // Nothing starts with loading off, after the last page, during a load, or with no listener
        // to ask.
        if (!pullLoadEnabled || !hasMore || loading || listener == null) {
            return;
        }
        loading = true;
        footerProgress.setVisibility(VISIBLE);
        footerHint.setVisibility(INVISIBLE);
        listener.onLoadMore();
    }

    @Override
    public void onClick(View v) {
        startLoadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer rows, so this fires when the list comes to rest
        // with its last row, the footer once added, on screen.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires only on the move from a later position back to 0, not on every scroll event at the
        // top.
        if (firstVisibleItem == 0 && lastFirstVisible > 0 && fabHider != null) {
            fabHider.hideFab();
        }
        lastFirstVisible = firstVisibleItem;
    }

    /** The header shows this much of its content; the list wraps the header, so 0 hides it. */
    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerContent.getLayoutParams();
        params.height = Math.max(height, 0);
        headerContent.setLayoutParams(params);
        // During a refresh the progress bar stays; otherwise any resize puts the arrow back.
        if (!refreshing) {
            headerArrow.setVisibility(VISIBLE);
            headerProgress.setVisibility(INVISIBLE);
        }
    }

    private void showFooter(boolean show) {
        // Only the content and line are hidden; the footer row itself stays in the list.
        footerContent.setVisibility(show ? VISIBLE : GONE);
        footerLine.setVisibility(show ? VISIBLE : GONE);
    }
}
