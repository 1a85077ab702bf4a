package com.briratro.lzn.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.GridView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.index_new.FilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** xUtils' injection as the filter screen uses it: @ViewInject fields and @OnClick methods. */
@RunWith(RobolectricTestRunner.class)
public class ViewInjectionTest {

    @Test
    public void injectedViewsAreFilledAndClicksReachTheirMethods() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsUtil.putString(app, "filter",
                "[{\"id\":3,\"theName\":\"数码\",\"selected\":true},{\"id\":7,\"theName\":\"服饰\",\"selected\":false}]");

        Activity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();

        // The screen set up its injected fields: the titles and the grid's adapter.
        TextView save = activity.findViewById(R.id.title_right);
        assertEquals(app.getString(R.string.save), save.getText().toString());
        assertEquals(app.getString(R.string.filter_bro),
                ((TextView) activity.findViewById(R.id.title_middle)).getText().toString());
        assertEquals(2, ((GridView) activity.findViewById(R.id.filter_grid_view)).getAdapter().getCount());

        // @OnClick(R.id.title_right) is save(View): the selected tag comes back as the result.
        save.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("3", shadowOf(activity).getResultIntent().getStringExtra("tag"));
    }
}
