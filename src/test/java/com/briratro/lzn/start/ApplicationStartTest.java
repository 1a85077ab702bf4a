package com.briratro.lzn.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.push.MyApplication;
import com.briratro.lzn.volley.RequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.tablemanager.Connector;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import replacement.StartApi;

/** The start: the manifest's application, with LitePal's database and Volley's queue ready. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationStartsWithDatabaseAndRequestQueue() {
        TestSupport.server();
        StartApi.displayNews = true;

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        // The database that litepal.xml names, with a table for its model.
        assertTrue(app.getDatabasePath("lzn.db").exists());
        Cursor tables = Connector.getDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{"InventoryNew"});
        assertEquals(1, tables.getCount());
        tables.close();

        // The request queue sends and answers; the image loader is there.
        AtomicReference<String> answer = new AtomicReference<>();
        RequestManager.addRequest(new StringRequest(Request.Method.GET, "http://app.example/api/other/isshowrednew",
                answer::set, error -> answer.set("error " + error)), this);
        TestSupport.waitFor(() -> answer.get() != null);
        assertTrue(answer.get(), answer.get().contains("\"data\":\"1\""));
        assertNotNull(RequestManager.getImageLoader());
    }
}
