/*
 * Each test puts XListViewNew or PullToRefreshListView into a fresh activity with a small adapter
 * and listeners that count calls. It then drives the widget with footer taps or synthetic drags
 * and checks the counters after each step. The shared drag helper turns a list of y positions into
 * one touch gesture. Because refreshes and loads are instance fields and JUnit makes a new
 * instance per test, every test starts from zero.
 */
package com.briratro.lzn.shared;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.pulltorefresh.OnRefreshListener;
import com.briratro.lzn.pulltorefresh.PullToRefreshBase;
import com.briratro.lzn.pulltorefresh.PullToRefreshListView;
import com.briratro.lzn.xList.XListViewListener;
import com.briratro.lzn.xList.XListViewNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The shared list widgets call their listeners: a pull down refreshes, the footer or a pull up loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class ListWidgetsTest {

    /**
     * Rebuilt before every test by setUp, so no view state carries over between tests.
     */
    private Activity activity;
    /**
     * Raised only by the listeners: refreshes for a pull down, loads for a footer tap or a pull
     * up.
     */
    private int refreshes, loads;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so content set later is
        // attached to a live window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Replays one finger at x 50: DOWN at ys[0], one MOVE for each later y 20 ms apart, then UP at
     * the last y. For example, drag(v, 100, 200, 300) sends DOWN 100 at t, MOVE 200 at t+20, MOVE
     * 300 at t+40 and UP 300 at t+60. Rising values pull down and falling values pull up. An empty
     * ys throws ArrayIndexOutOfBoundsException.
     */
    private static void drag(View view, float... ys) {
        // All events share the down time t, so the view reads them as a single gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + ys.length * 20, MotionEvent.ACTION_UP, 50, ys[ys.length - 1], 0));
    }

    /**
     * Builds a three-row list whose listener counts calls, makes it the activity's content, and
     * idles the looper before the tests touch its header or footer.
     */
    private XListViewNew xList() {
        XListViewNew list = new XListViewNew(activity, null);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
        list.setXListViewListener(new XListViewListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        activity.setContentView(list);
        TestSupport.idle();
        return list;
    }

    @Test
    public void xListFooterLoadsOnePageAtATimeUntilNoMore() {
        XListViewNew list = xList();
        // Loading is switched on before any tap, so the footer taps below are expected to count.
        list.setPullLoadEnable(true);
        View footer = list.findViewById(R.id.xlistview_footer_content);
        footer.performClick();
        // This tap comes before stopLoadMore, while the first load is still running, and the test
        // expects it to be ignored.
        footer.performClick();
        assertEquals("a second tap while loading asks nothing", 1, loads);
        list.stopLoadMore();
        footer.performClick();
        assertEquals(2, loads);
        // Once the list reports no more data, the footer tap must stay inert even though no load
        // is running.
        list.setHasMoreData(false);
        footer.performClick();
        assertEquals("no more data, no more loads", 2, loads);
    }

    @Test
    public void xListPullDownRefreshesOnlyPastTheHeader() {
        XListViewNew list = xList();
        // A 40 px pull (100 to 140) is expected to spring back, while the next 300 px pull (100 to
        // 400) passes the header.
        drag(list, 100, 120, 140);
        assertEquals("a short pull springs back", 0, refreshes);
        drag(list, 100, 200, 300, 400);
        assertEquals(1, refreshes);
        list.stopRefresh();
        // stopRefresh alone would let a third pull refresh again; it is disabling pull refresh
        // that keeps the count at 1.
        list.setPullRefreshEnable(false);
        drag(list, 100, 200, 300, 400);
        assertEquals(1, refreshes);
    }

    @Test
    public void pullToRefreshListCallsDownAndUpUntilNoMore() {
        PullToRefreshListView view = new PullToRefreshListView(activity, null);
        // The adapter goes on the inner ListView from getRefreshableView, not on the wrapper.
        view.getRefreshableView().setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        view.setPullLoadEnabled(true);
        view.setOnRefreshListener(new OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshes++;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loads++;
            }
        });
        activity.setContentView(view);
        TestSupport.idle();

        drag(view, 100, 130, 300, 400);
        assertEquals(1, refreshes);
        // This pull comes before onPullDownRefreshComplete, so it falls inside the running
        // refresh.
        drag(view, 100, 130, 300, 400);
        assertEquals("no second refresh while one runs", 1, refreshes);
        view.onPullDownRefreshComplete();

        // The same 300 px gesture reversed, from 400 up to 100, asks for the next page.
        drag(view, 400, 370, 200, 100);
        assertEquals(1, loads);
        view.onPullUpRefreshComplete();
        // onPullUpRefreshComplete comes first, so the next pull up is refused because of no more
        // data, not because a load is still busy.
        view.setHasMoreData(false);
        drag(view, 400, 370, 200, 100);
        assertEquals("no more data, no more loads", 1, loads);
    }
}
