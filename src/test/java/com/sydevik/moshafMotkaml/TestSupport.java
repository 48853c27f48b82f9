/*
 * Holds the steps the Robolectric tests share. idleUntil is the central loop: it runs the main
 * looper and polls a condition, so work that background threads post back gets delivered and can
 * be waited on. The server helpers start a MockWebServer and publish its address under a system
 * property the app reads. Starting the app means clearing the cached view model factory first,
 * then running the splash screen until it either starts an activity or shows a dialog. startMain
 * chains all of these and always clears the server setting and shuts the server down afterwards.
 */
package com.sydevik.moshafMotkaml;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.sydevik.moshafMotkaml.ui.activities.main.MainActivity;
import com.sydevik.moshafMotkaml.ui.activities.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the Robolectric tests: the download server, running the main looper while the
 * app's background work finishes, and starting the app the way a user does.
 */
public final class TestSupport {
    /**
     * Name of the system property that holds the download server's base URL.
     */
    public static final String SERVER_URL = "mushaf.server.url";

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; false if it still fails after 30 s. */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Each round runs everything queued on the main looper, including results posted from
            // background threads.
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after idling, so pending main-thread work always runs
            // before the first check.
            if (condition.getAsBoolean()) {
                return true;
            }
            // The deadline is checked only after a failed check, so the condition gets one last
            // test after 30 s.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // A short pause gives background threads time to progress instead of spinning.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The view model factory of android.arch.lifecycle keeps the first Application it was given in
     * a static field, which outlives a Robolectric test: later tests in the same JVM would get view
     * models of the first test's app, with its component, repository and database. Forgets it.
     */
    public static void forgetEarlierApps() {
        try {
            java.lang.reflect.Field factory = android.arch.lifecycle.ViewModelProvider.AndroidViewModelFactory.class
                    .getDeclaredField("sInstance");
            factory.setAccessible(true);
            // The field is static, so the receiver is null; the next ViewModelProviders call
            // builds a new factory around the current app.
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets background work that needs no visible result finish. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition depends only on time, so this simply keeps running the looper for the
        // given time.
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Serves the download server's stand-in files, with the given status number, on a free port
     * of this machine, and points the app's server setting at it.
     */
    public static MockWebServer serveDownloads(final String status) throws IOException {
        // The stub file is read once, relative to the working directory, and the same text is
        // served to every request.
        final String ayas = new String(Files.readAllBytes(Paths.get("stubs/server/MushafTafsser.json")),
                StandardCharsets.UTF_8);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching by path suffix answers under any base path the app adds.
                if (request.getPath().endsWith("/status.txt")) {
                    // The body is just the status number as text, such as "1.0".
                    return new MockResponse().setBody(status);
                }
                if (request.getPath().endsWith("/MushafTafsser.json")) {
                    return new MockResponse().setBody(ayas);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // url("/") yields the base URL with a trailing slash.
        System.setProperty(SERVER_URL, server.url("/").toString());
        return server;
    }

    /** Points the app's server setting at a port of this machine where nothing listens. */
    public static void serverDown() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/").toString();
        // The port was bound a moment ago and is now released, so a connection to it is refused
        // and the app's download fails.
        server.shutdown();
        System.setProperty(SERVER_URL, url);
    }

    /** The dialog that is showing now, or null. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so only one that is still showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Runs the splash screen until it starts the next activity, whose intent it returns, or shows a
     * dialog (then null).
     */
    public static Intent runSplash(SplashActivity splash) {
        final Intent[] next = new Intent[1];
        boolean done = idleUntil(() -> {
            // getNextStartedActivity takes the intent off Robolectric's queue, so it is kept here;
            // a second call would not return it again.
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null || showingDialog() != null;
        });
        // Neither outcome within 30 s means the splash is stuck, which is a failure in its own
        // right.
        if (!done) {
            throw new AssertionError("the splash screen neither moved on nor showed a dialog");
        }
        return next[0];
    }

    /**
     * Starts the app from its splash screen with the download server up, and opens the main screen
     * it moves on to, over the database that the splash screen built, with tafseer loaded.
     */
    public static ActivityController<MainActivity> startMain() throws IOException {
        forgetEarlierApps();
        // Status "1.0" makes the splash import the served tafseer file.
        MockWebServer server = serveDownloads("1.0");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = runSplash(splash);
            if (next == null) {
                throw new AssertionError("the splash screen showed a dialog");
            }
            // Gives the writes that continue after the splash moves on time to finish before the
            // main screen reads the database.
            settle(300);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
            final Activity activity = main.get();
            // The sura title gets text only once the page data has been bound, so this waits for
            // the screen to be ready.
            idleUntil(() -> ((android.widget.TextView) activity.findViewById(
                    com.sydevik.completequraan.R.id.sura_title)).getText().length() > 0);
            return main;
        } finally {
            server.shutdown();
            System.clearProperty(SERVER_URL);
        }
    }
}
