/*
 * Gson parses two InventoryModel items, ids 11 and 12, both tagged "new". Only an InventoryNew for
 * id 11 is then saved through LitePal. Each row is built with InventoryAdapter.getView and its
 * img_new is checked: hidden for the saved id 11, shown for the unsaved id 12.
 */
package com.briratro.lzn.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.briratro.lzn.R;
import com.briratro.lzn.core.index_new.adapter.InventoryAdapter;
import com.briratro.lzn.core.index_new.model.InventoryModel;
import com.briratro.lzn.db.litepal.InventoryNew;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** LitePal's store as the list of 清单 uses it: a saved InventoryNew hides the "new" badge of its list. */
@RunWith(RobolectricTestRunner.class)
public class LitePalStoreTest {

    @Test
    public void savedRowIsFoundByTheAdapter() {
        Application app = RuntimeEnvironment.getApplication();
        List<InventoryModel> items = new Gson().fromJson(
                "[{\"id\":\"11\",\"title1\":\"a\",\"tag\":\"new\"},{\"id\":\"12\",\"title1\":\"b\",\"tag\":\"new\"}]",
                new TypeToken<List<InventoryModel>>() { }.getType());
        InventoryNew seen = new InventoryNew();
        seen.setModelId("11");
        // Asserting the save first makes a storage failure show up here, not as a confusing
        // visibility mismatch later.
        assertTrue(seen.save());

        InventoryAdapter adapter = new InventoryAdapter(app, items);
        // Serves only as the parent argument for inflating rows and is never attached to a window.
        FrameLayout parent = new FrameLayout(app);

        // A null convertView makes the adapter build a fresh row for each position.
        assertEquals(View.GONE, adapter.getView(0, null, parent).findViewById(R.id.img_new).getVisibility());
        assertEquals(View.VISIBLE, adapter.getView(1, null, parent).findViewById(R.id.img_new).getVisibility());
    }
}
