/*
 * Launches the app's launcher screen in Robolectric against the replacement server and saves what
 * it shows. It runs the main looper for about three seconds of wall time so the start-up requests
 * can answer. It then draws the window's decor view into a bitmap and writes it as a PNG. A
 * recursive walk writes one line per view, indented two spaces per level of nesting.
 */
package com.briratro.lzn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The README's start command (mvn test -Dtest=StartScreen): starts the replacement server, launches the manifest's
 * launcher activity, lets the start-up calls answer, and writes the first screen to target/start-screen.png with a
 * dump of its view tree in target/start-screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        // This comes before the activity is built, because setup() already runs onCreate through
        // onResume, and those may send requests.
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no manifest activity carries the launcher
        // category; the assert turns that into a clear failure.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher", launch);
        // The class is loaded by name from the Intent's component, and asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // the start-up calls answer on the main looper, whose clock runs on with them (images arrive 100 ms late)
        long end = System.currentTimeMillis() + 3000;
        // Each pass moves the looper clock 50 ms and sleeps at least 20 ms of real time, so the
        // three seconds allow at most about 150 passes.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep lets responses made on other threads get posted to the main looper
            // before the next idleFor.
            Thread.sleep(20);
        }

        View decor = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so this relies on setup() having laid
        // out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The native graphics mode set on the class makes this draw real pixels.
        decor.draw(new Canvas(bitmap));
        File dir = new File("target");
        dir.mkdirs();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(new File(dir, "start-screen.png").toPath(), png.toByteArray());
        try (PrintWriter txt = new PrintWriter(new File(dir, "start-screen.txt"), "UTF-8")) {
            // The first line names the launcher class; the tree follows from the decor view at no
            // indent.
            txt.println(launcher.getName());
            dump(decor, "", txt);
        }
    }

    /**
     * Each line holds the simple class name, the id, a visibility mark, the bounds relative to the
     * parent, and any non-empty text. For example, a visible TextView with id title at 0,48, sized
     * 1080x120 and showing Hi, prints as TextView #title [0,48 1080x120] "Hi".
     */
    private static void dump(View v, String indent, PrintWriter out) {
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws a RuntimeException for ids that are not in the
                // resources, such as generated ones; the fallback prints the raw number instead.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(v.getId());
            }
        }
        // Visible views get no mark.
        line.append(v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Each level of depth adds two spaces, so children print under their parent in
                // order.
                dump(g.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
