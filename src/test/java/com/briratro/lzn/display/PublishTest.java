/*
 * Drives the whole publish flow under Robolectric, one screen after another. A ContentProvider
 * registered under the media authority hands two PNG files, written into the camera folder of
 * mounted external storage, to the image picker. The picker's started intent builds the release
 * screen, which uploads both images. The preview and category screens are then built from the
 * intents the release screen starts, and their results are handed back by hand. The static
 * ReleaseActivity.uploadedImgPaths, ReleaseActivity.uploadedUrls, DisplayApi.posts and
 * MyApplication.channelId are shared state that the test reads to know when uploads and the post
 * have landed, and it resets channelId to choose how the upload secret is obtained. The steps must
 * run in order, because each screen is built from an intent that the previous one started.
 */
package com.briratro.lzn.display;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.lzn.R;
import com.briratro.lzn.TestSupport;
import com.briratro.lzn.core.display.BasePersonalSunListActivity;
import com.briratro.lzn.core.display.ImgPreviewActivity;
import com.briratro.lzn.core.display.ImgSelectActivity;
import com.briratro.lzn.core.display.ReleaseActivity;
import com.briratro.lzn.core.display.TypeChoseActivity;
import com.briratro.lzn.core.display.adapter.PersonalSunGridAdapter;
import com.briratro.lzn.push.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import replacement.DisplayApi;
import replacement.Server;

/** Publishing a post: pick two photos, upload them, choose a category, send; a too-short text is refused. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /** The device's photo index, holding the files a test puts there. */
    public static class Photos extends ContentProvider {
        /**
         * Static, so every provider instance the framework creates sees the same list. The test
         * clears it before filling it, so paths left from an earlier run cannot change the
         * picker's item count.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Returning true reports a successful start, and there is nothing to open.
            return true;
        }

        /**
         * Answers every query the same way, whatever the URI, projection, selection or order. It
         * returns one DATA column with one row per stored path, in insertion order. An empty list
         * gives a cursor with no rows.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            for (String p : paths) {
                c.addRow(new Object[] {p});
            }
            return c;
        }

        /**
         * Only query carries data. The remaining callbacks return null or zero, so writes through
         * this provider change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void postWithTwoPicturesIsPublishedAndATooShortTextRefused() throws Exception {
        // The server and a logged-in session are set up before any screen is built, because every
        // screen below is created against them.
        TestSupport.server();
        TestSupport.loginAs("13600000001");
        // Grants phone-state reading to the application, and marks external storage as mounted so
        // that the files written under its directory can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        // Both photos get the same red PNG bytes. The end of the test compares the downloaded main
        // image against these bytes.
        byte[] red = Server.png(0xff0000);
        Photos.paths.clear();
        for (String name : new String[] {"a.png", "b.png"}) {
            File f = new File(camera, name);
            Files.write(f.toPath(), red);
            Photos.paths.add(f.getAbsolutePath());
        }
        // Registering under MediaStore.AUTHORITY routes the picker's media queries to Photos.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);

        // Cleared so that the wait below can see the picker screen fill it, and the assertion can
        // check the value it received.
        MyApplication.channelId = null;
        ImgSelectActivity pick = Robolectric.buildActivity(ImgSelectActivity.class).setup().get();
        GridView grid = (GridView) pick.findViewById(R.id.id_gridView);
        TestSupport.waitFor(() -> grid.getAdapter() != null && MyApplication.channelId != null);
        assertEquals(DisplayApi.UPYUN_SECRET, MyApplication.channelId); // user/getuy, decrypted with the app's key
        assertEquals(3, grid.getAdapter().getCount()); // the camera tile and the two photos
        // Positions 1 and 2 are the two photos, because position 0 is the camera tile. Clicking
        // each item's select view adds that photo to the choice.
        for (int pos = 1; pos <= 2; pos++) {
            grid.getAdapter().getView(pos, null, grid).findViewById(R.id.id_item_select).performClick();
        }
        // The confirm label counts the choice against a limit of nine, so two picked photos read
        // 2/9.
        assertEquals("确定(2/9)", ((TextView) pick.findViewById(R.id.sure_tv)).getText().toString());
        // the bottom bar shows a chosen photo in colour, at its own 48 px
        ViewGroup chosen = (ViewGroup) ((ViewGroup) pick.findViewById(R.id.img_choose_ly)).getChildAt(0);
        // The first tile of the bottom bar is unwrapped down to its Bitmap, then checked for a
        // width of 48 and the 16-bit RGB_565 config.
        Bitmap thumb = ((BitmapDrawable) ((ImageView) chosen.getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(48, thumb.getWidth());
        assertEquals(Bitmap.Config.RGB_565, thumb.getConfig());
        pick.findViewById(R.id.sure_tv).performClick();

        // The picker starts the release screen for a result. That intent carries the chosen paths
        // under the imgs extra, which is read further down.
        Intent releaseIntent = shadowOf(pick).getNextStartedActivityForResult().intent;
        // uploads signed with a stale secret are refused
        MyApplication.channelId = "stale";
        // This first release screen is built only to watch its uploads fail. With the stale value,
        // both upload collections are expected to end empty.
        Robolectric.buildActivity(ReleaseActivity.class, releaseIntent).setup();
        TestSupport.waitFor(() -> ReleaseActivity.uploadedImgPaths.isEmpty());
        assertTrue(ReleaseActivity.uploadedUrls.isEmpty());
        // with no secret yet, the screen fetches it and its uploads wait for it
        MyApplication.channelId = null;
        // A second screen built from the same intent repeats the uploads. The wait ends once
        // uploadedUrls, keyed by local path, holds both images.
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, releaseIntent).setup().get();
        TestSupport.waitFor(() -> ReleaseActivity.uploadedUrls.size() == 2);

        // the preview makes the second photo the main one
        String second = releaseIntent.getStringArrayListExtra("imgs").get(1);
        ((GridView) release.findViewById(R.id.img_gridview)).performItemClick(null, 1, 0);
        // Tapping grid position 1 asks for a preview of the second photo. The request is replayed
        // into a built ImgPreviewActivity, and its result is delivered back with receiveResult,
        // because separately built activities do not exchange results on their own.
        ShadowActivity.IntentForResult previewRequest = shadowOf(release).getNextStartedActivityForResult();
        ImgPreviewActivity preview = Robolectric.buildActivity(ImgPreviewActivity.class, previewRequest.intent).setup().get();
        preview.findViewById(R.id.buttom_tv).performClick();
        shadowOf(release).receiveResult(previewRequest.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // The uploaded URL of the second photo is the one the post must list first.
        String main = ReleaseActivity.uploadedUrls.get(second);

        ((EditText) release.findViewById(R.id.content_et)).setText("好");
        // A one-character text is refused with the toast before any category or price has been
        // set, so the length check does not wait for the other fields.
        release.findViewById(R.id.release_tv).performClick();
        assertEquals("啊哦，别惜字如金嘛，再说几句~", ShadowToast.getTextOfLatestToast());

        release.findViewById(R.id.type_rl).performClick();
        ShadowActivity.IntentForResult typeRequest = shadowOf(release).getNextStartedActivityForResult();
        TypeChoseActivity types = Robolectric.buildActivity(TypeChoseActivity.class, typeRequest.intent).setup().get();
        ExpandableListView groups = (ExpandableListView) types.findViewById(R.id.expandablelistview);
        // Item clicks use flat positions that count group headers and children alike. The first
        // group must therefore be opened before position 2 reaches one of its children.
        TestSupport.waitFor(() -> groups.getExpandableListAdapter() != null);
        groups.performItemClick(null, 0, 0); // 数码, opened
        groups.performItemClick(null, 2, 0); // its second item, 耳机
        types.findViewById(R.id.commit_tv).performClick();
        // The category result is handed back to the release screen in the same way as the
        // preview's result.
        shadowOf(release).receiveResult(typeRequest.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("数码", ((TextView) release.findViewById(R.id.type_center_tv)).getText().toString());

        ((EditText) release.findViewById(R.id.price_center_tv)).setText("199.999");
        ((EditText) release.findViewById(R.id.content_et)).setText("新买的耳机音质很好，降噪也不错");
        // The price is typed as 199.999 and posted as 199.99. The third decimal is cut off rather
        // than rounded up to 200.00.
        release.findViewById(R.id.release_tv).performClick();
        // The post sent here is read as DisplayApi.posts entry 3, so the wait ends once there are
        // four entries.
        TestSupport.waitFor(() -> DisplayApi.posts.size() == 4);
        Map<String, Object> post = DisplayApi.posts.get(3);
        assertEquals("数码", post.get("firstclass"));
        // The second class is sent with a leading comma before the chosen item.
        assertEquals(",耳机", post.get("secondclass"));
        assertEquals("199.99", post.get("price"));
        List<?> imgs = (List<?>) post.get("imgs");
        assertEquals(2, imgs.size());
        // The photo made the main one in the preview comes first in imgs.
        assertEquals(main, imgs.get(0));
        // Downloading the posted URL proves the server stored the uploaded bytes unchanged.
        try (InputStream in = new URL((String) imgs.get(0)).openStream()) {
            assertArrayEquals(red, in.readAllBytes());
        }

        // the app then opens the own profile, where the new post shows after the "add" tile
        BasePersonalSunListActivity profile = Robolectric.buildActivity(BasePersonalSunListActivity.class,
                shadowOf(release).getNextStartedActivity()).setup().get();
        // The list's adapter wraps the grid adapter together with its header and footer views, so
        // it is unwrapped to read the post models.
        ListView list = (ListView) profile.findViewById(R.id.xlistview);
        PersonalSunGridAdapter posts = (PersonalSunGridAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        TestSupport.waitFor(() -> ((TextView) profile.findViewById(R.id.num_tv)).getText().toString().equals("我的晒单 1"));
        // The count is compared to 1 while two models are read: the add tile at 0 and the new post
        // at 1. So getCount does not equal the number of models here.
        TestSupport.waitFor(() -> posts.getCount() == 1 && posts.getModel(0).isAdd() && imgs.get(0).equals(posts.getModel(1).getImg()));
    }
}
