package com.briratro.lzn.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.briratro.lzn.TestSupport;
import com.briratro.lzn.push.MyApplication;
import com.briratro.lzn.volley.RequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.tablemanager.Connector;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's application, with LitePal's database and Volley's image loader ready. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationStartsWithDatabaseAndImageLoader() {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        // The database that litepal.xml names, with a table for its model.
        assertTrue(app.getDatabasePath("lzn.db").exists());
        Cursor tables = Connector.getDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{"InventoryNew"});
        assertEquals(1, tables.getCount());
        tables.close();

        // The image loader is there.
        assertNotNull(RequestManager.getImageLoader());
    }
}
