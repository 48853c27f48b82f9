/*
 * Drives a full cold start under Robolectric and saves what each reached screen draws. It checks
 * the application class, runs the splash screen until it either starts MainActivity or shows the
 * failure dialog, then builds the main screen from the splash's intent. Screenshots are written as
 * PNG files into a folder relative to the working directory.
 */
package com.sydevik.moshafMotkaml;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sydevik.moshafMotkaml.ui.activities.main.MainActivity;
import com.sydevik.moshafMotkaml.ui.activities.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app as Android would (QuraanApp from the manifest, then SplashActivity),
 * runs it until it opens MainActivity, or, without the download server, until the "load failed"
 * dialog shows, and saves a screenshot of each screen under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsOnTheSplashScreenAndOpensTheMainScreen() throws Exception {
        assertTrue(org.robolectric.RuntimeEnvironment.getApplication() instanceof QuraanApp);
        // Without this, view models could bind to an application object left over from an earlier
        // test in the same JVM.
        TestSupport.forgetEarlierApps();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(splash.getWindow().getDecorView(), "splash.png");

        // A null intent means the splash showed a dialog instead of moving on, which is what
        // happens when no download server answers.
        Intent next = TestSupport.runSplash(splash);
        if (next == null) {
            save(TestSupport.showingDialog().getWindow().getDecorView(), "load_failed_dialog.png");
            return;
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the work queued on the main thread during start-up so the screenshot shows the
        // loaded page, not an empty one.
        shadowOf(Looper.getMainLooper()).idle();
        save(main.getWindow().getDecorView(), "main.png");
    }

    private static void save(View view, String name) throws Exception {
        // createBitmap rejects a zero width or height, so this relies on setup() having laid the
        // window out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
