/*
 * Checks the hand-built dependency graph and the database under it. One test shows that view
 * models created in different ways receive the same repository and that a write through it shows
 * up in a LiveData query. The other writes a version-1 SQLite file by hand and opens it through
 * the app to run the migration. The shared value() helper turns LiveData into a plain value by
 * running the main looper until a matching value arrives.
 */
package com.sydevik.moshafMotkaml;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.FragmentActivity;

import com.sydevik.moshafMotkaml.data.QuranRepository;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Sura;
import com.sydevik.moshafMotkaml.ui.activities.splash.SplashViewModel;
import com.sydevik.moshafMotkaml.ui.fragments.index.IndexViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The hand-written component: view models get one shared repository over the Room database. */
@RunWith(RobolectricTestRunner.class)
public class DependencyGraphTest {

    @Test
    public void viewModelsShareARepositoryWhoseWritesReachTheDatabase() {
        TestSupport.forgetEarlierApps();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ViewModelProviders uses the application factory here, so the view model is built from
        // this test's app.
        IndexViewModel index = ViewModelProviders.of(activity).get(IndexViewModel.class);
        QuranRepository repository = index.getRepositoryHelper();
        assertNotNull(repository);
        // The second view model is made directly, yet it must hold the very same repository
        // object, which shows there is one shared instance and not one per view model.
        assertSame(repository, new SplashViewModel(activity.getApplication()).getRepositoryHelper());

        repository.insertSuras(new Sura(2, "سورة البقرة", 2, 1, false));
        // The first value delivered can be the empty list from before the insert lands, so the
        // helper waits for a non-empty one.
        List<Sura> suras = value(index.getSuras(), list -> !list.isEmpty());
        assertEquals(1, suras.size());
        assertEquals("سورة البقرة", suras.get(0).getTitle());
        assertEquals(2, suras.get(0).getStartPage());
    }

    @Test
    public void aVersionOneDatabaseOpensThroughTheMigration() {
        QuraanApp app = (QuraanApp) RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath("quraan.db");
        file.getParentFile().mkdirs();
        // Builds the old schema directly, before Room has ever opened this file, so the app finds
        // an existing database rather than creating one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE Aya (id INTEGER PRIMARY KEY, aya TEXT, ayaNumber TEXT, pageNo TEXT)");
        old.execSQL("CREATE TABLE Sura (number INTEGER PRIMARY KEY, title TEXT)");
        ContentValues row = new ContentValues();
        row.put("id", 1);
        row.put("aya", "old");
        row.put("ayaNumber", "1");
        row.put("pageNo", "1");
        old.insert("Aya", null, row);
        // setVersion writes SQLite's user_version, the number Room compares with its own to pick a
        // migration.
        old.setVersion(1);
        old.close();

        SplashViewModel splash = new SplashViewModel(app);
        // The row inserted above under version 1 does not survive, so the count is 0.
        assertEquals("the migration keeps no rows", 0, splash.getAyaCount());
        Aya aya = new Aya(8, "نص", "حديقة", "تفسير", "1", "سورة البقرة", "2");
        // The predicate passes only on true; a false result keeps the helper waiting until it
        // times out.
        Boolean saved = value(splash.insertAyahs(Collections.singletonList(aya)), done -> done);
        assertTrue(saved);
        assertEquals(1, splash.getAyaCount());
        assertEquals(Collections.singletonList("تفسير"), splash.getTafseers());
        // The aya is looked up by its page string "2", which is the last constructor argument.
        assertEquals(Collections.singletonList(aya),
                value(splash.getRepositoryHelper().getAyasByPage("2"), list -> !list.isEmpty()));
    }

    /** Observes the LiveData until it holds a value that passes the check, and returns it. */
    static <T> T value(LiveData<T> data, java.util.function.Predicate<T> check) {
        // A one-element array lets the observer lambda store the value, since a lambda cannot
        // assign a local variable.
        Object[] seen = new Object[1];
        data.observeForever(v -> seen[0] = v);
        @SuppressWarnings("unchecked")
        boolean ok = TestSupport.idleUntil(() -> seen[0] != null && check.test((T) seen[0]));
        assertTrue("no matching value arrived", ok);
        // The result is the last value seen, the one that passed the check.
        @SuppressWarnings("unchecked") T result = (T) seen[0];
        return result;
    }
}
