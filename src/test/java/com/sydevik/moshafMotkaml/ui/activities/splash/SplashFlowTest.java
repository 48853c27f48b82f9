/*
 * Drives the splash screen's start-up flow against a local MockWebServer and reads the results
 * straight from the app's database. A second repository implementation over the same app seeds
 * rows and runs queries, while the repository from the splash view model is read for the tafseer
 * flag and the stored status number. Each test points the server setting at its own server or at a
 * dead port before the splash is built, and tearDown clears the setting and stops the server. The
 * cases cover a first start, a failed download with retry and skip, a full database, and a status
 * number that is not newer.
 */
package com.sydevik.moshafMotkaml.ui.activities.splash;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

import com.sydevik.moshafMotkaml.QuraanApp;
import com.sydevik.moshafMotkaml.TestSupport;
import com.sydevik.moshafMotkaml.data.QuranRepository;
import com.sydevik.moshafMotkaml.data.database.QuraanRepositoryImpl;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.ui.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The splash screen's download flow, from SplashActivity under QuraanApp: building the database,
 * asking the server for status.txt, importing MushafTafsser.json when its number is newer, and the
 * "load failed" dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opens the app's database directly to seed rows and read them back, without going through the
     * splash screen.
     */
    private final QuraanRepositoryImpl database = new QuraanRepositoryImpl((QuraanApp) app);
    /**
     * Set by the tests that need a server, and shut down in tearDown when set.
     */
    private MockWebServer server;

    /**
     * The repository the splash screen's view model receives from the app's component. Its first
     * use builds the app's Retrofit, so only after the server setting is pointed at this test's.
     */
    private QuranRepository repository() {
        return new SplashViewModel(app).getRepositoryHelper();
    }

    @Before
    public void setUp() {
        // Every test begins with view models bound to its own app.
        TestSupport.forgetEarlierApps();
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so the next test does not inherit this test's server address.
        System.clearProperty(TestSupport.SERVER_URL);
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void firstStartBuildsTheDatabaseAndImportsTheNewerTafseer() throws Exception {
        server = TestSupport.serveDownloads("1.0");
        Intent next = TestSupport.runSplash(splash());

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flag is on after a successful import.
        assertEquals(Boolean.TRUE, repository().getEnableTafseer().getValue());
        // The import keeps writing after the splash moves on, so the test waits for the last aya,
        // 648, to get its tafseer.
        assertTrue(TestSupport.idleUntil(() -> "تفسير ٦٤٨".equals(tafseer(648))));
        assertEquals("تفسير ٣٠٠", tafseer(300));
        assertTrue(tafseer(7).startsWith("تفسير تجريبي للآية ٧ "));
        // The database ends up with 648 aya rows.
        assertEquals("648", query("SELECT COUNT(*) FROM Aya"));
        // The juz and sura tables are filled in the background, so the test waits for 30 and 114
        // rows.
        assertTrue(TestSupport.idleUntil(() -> "30".equals(query("SELECT COUNT(*) FROM Juza"))
                && "114".equals(query("SELECT COUNT(*) FROM Sura"))));
        // Each sura is in the juz whose pages hold its start page.
        assertEquals("0", query("SELECT COUNT(*) FROM Sura JOIN Juza ON Sura.startPage BETWEEN"
                + " Juza.startPage AND Juza.endPage WHERE Sura.startInJuza != Juza.number"));
        // After the import the stored number equals the served status, 1.0.
        assertEquals(1.0f, storedNumber(), 0f);
        // The status check comes first and the file download second, so requests are taken in that
        // order.
        assertEquals("/status.txt", server.takeRequest().getPath());
        assertEquals("/MushafTafsser.json", server.takeRequest().getPath());
    }

    @Test
    public void loadFailedDialogRetriesOrSkipsToTheMainScreen() throws Exception {
        TestSupport.serverDown();
        SplashActivity splash = splash();
        // A null intent means the dead port made the splash show the failure dialog.
        assertNull(TestSupport.runSplash(splash));
        AlertDialog failed = (AlertDialog) TestSupport.showingDialog();

        // Retry: the splash runs again, and its request now reaches a server at that address,
        // which fails it, so the dialog shows anew.
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(503));
        // A server is bound on the same port the setting points at, so the retry now reaches it,
        // and its one queued answer is a 503.
        server.start(HttpUrl.parse(System.getProperty(TestSupport.SERVER_URL)).port());
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestSupport.idleUntil(() -> TestSupport.showingDialog() != failed
                && TestSupport.showingDialog() != null));
        assertFalse(failed.isShowing());
        // Only the status request is made; after it fails the file is never asked for.
        assertEquals(1, server.getRequestCount());
        assertEquals("/status.txt", server.takeRequest().getPath());
        AlertDialog again = (AlertDialog) TestSupport.showingDialog();

        // Skip: on to the main screen without tafseer.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The same splash now moves on, and the intent it started is read here.
        Intent next = TestSupport.runSplash(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Skipping leaves the tafseer flag off.
        assertEquals(Boolean.FALSE, repository().getEnableTafseer().getValue());
    }

    @Test
    public void completeDatabaseOnlyAsksTheServerAndTheFirstTafseerDecidesOnFailure() throws Exception {
        // 6236 seeded rows stand for a full database, so the splash does not rebuild it.
        database.insertAyas(ayas(6236), true);
        TestSupport.serverDown();

        // No first tafseer, null or empty: the failed check shows the dialog.
        for (String none : new String[]{null, ""}) {
            // The first tafseer is set to null in the first round and to the empty string in the
            // second; both count as missing.
            database.getDatabase().getAyaDao().updateTafseer(none, 1);
            assertNull(TestSupport.runSplash(splash()));
            // Dismissed so that showingDialog() finds the next splash's dialog, not this one.
            TestSupport.showingDialog().dismiss();
        }
        // A first tafseer: the failure is passed over, straight to the main screen.
        database.getDatabase().getAyaDao().updateTafseer("تفسير", 1);
        Intent next = TestSupport.runSplash(splash());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // None of the three starts rebuilt the database from the asset.
        assertEquals("6236", query("SELECT COUNT(*) FROM Aya"));
        // The seeded text is still there, which shows the database was not rebuilt from the asset.
        assertEquals("آية 1", query("SELECT aya FROM Aya WHERE id = 1"));
    }

    @Test
    public void importsOnlyWhenTheStatusNumberIsGreaterThanTheStoredOne() throws Exception {
        database.insertAyas(ayas(6236), true);
        server = TestSupport.serveDownloads("1.0");
        // The server says 1.0 both times: 1.0 is not greater than a stored 1.0, and is less than
        // 2.0, so neither start imports.
        for (float stored : new float[]{1.0f, 2.0f}) {
            repository().setFileVersionNumber(stored);
            Intent next = TestSupport.runSplash(splash());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // With no import, the stored number stays as it was set.
            assertEquals(stored, storedNumber(), 0f);
        }
        // Waits for any late request before counting them.
        TestSupport.settle(200);
        assertTrue(server.getRequestCount() >= 1);
        // Every request the server received is a status check; the file was never fetched.
        for (int i = server.getRequestCount(); i > 0; i--) {
            assertEquals("/status.txt", server.takeRequest().getPath());
        }
        // The seeded ayas have no tafseer and none was imported, so it is still null.
        assertNull(tafseer(648));
    }

    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private float storedNumber() {
        // -1 is the default when no number was ever stored.
        return PreferenceManager.getDefaultSharedPreferences(app).getFloat("FILE_VERSION_NUMBER", -1f);
    }

    private static List<Aya> ayas(int count) {
        List<Aya> ayas = new ArrayList<>();
        for (int id = 1; id <= count; id++) {
            // The page is 1 + id % 604, so id 1 gets page 2, id 603 page 604 and id 604 page 1,
            // covering every page from 1 to 604.
            ayas.add(new Aya(id, "آية " + id, null, null, "1", "سورة", String.valueOf(1 + id % 604)));
        }
        return ayas;
    }

    private String tafseer(int id) {
        return query("SELECT tafseer FROM Aya WHERE id = ?", id);
    }

    /** The first column of the first row, read through the app's database. */
    private String query(String sql, Object... args) {
        // Try-with-resources closes the cursor; the method returns null when the query gives no
        // row.
        try (Cursor cursor = database.getDatabase().query(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
