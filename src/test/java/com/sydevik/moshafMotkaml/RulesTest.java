/*
 * Checks the rules the index, search and page screens depend on. Juz data and ayas are written
 * through the splash view model's repository and read back once the background work is done.
 * LiveData filtering and the index adapter's filter are driven directly, waiting on the main
 * looper where the work finishes asynchronously.
 */
package com.sydevik.moshafMotkaml;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import com.sydevik.completequraan.R;

import com.sydevik.moshafMotkaml.a.utils.LiveDataExtKt;
import com.sydevik.moshafMotkaml.data.QuranRepository;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Juza;
import com.sydevik.moshafMotkaml.data.model.NavItem;
import com.sydevik.moshafMotkaml.data.model.Sura;
import com.sydevik.moshafMotkaml.ui.activities.splash.SplashViewModel;
import com.sydevik.moshafMotkaml.ui.adapters.IndexAdapter;
import com.sydevik.moshafMotkaml.ui.fragments.index.IndexFragment;
import com.sydevik.moshafMotkaml.ui.fragments.index.adapter.IndexViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.sydevik.moshafMotkaml.DependencyGraphTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules under the index, search and page screens. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * JUnit creates a new instance for each test, so this field holds the app of the running test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPageBelongsToTheJuzWhoseRangeHoldsIt() {
        SplashViewModel splash = new SplashViewModel(app);
        QuranRepository repository = splash.getRepositoryHelper();
        // The juz rows are written in the background, so the lookups below must wait for them.
        splash.insertJuzData();
        // 0 is what a page outside every juz gives, so a non-zero answer for page 300 shows the
        // data has arrived.
        assertTrue(TestSupport.idleUntil(() -> repository.getJuzaOfPage(300) != 0));
        assertEquals(1, repository.getJuzaOfPage(1));
        // Ranges are inclusive at both ends: 21 is the last page of juz 1, and 22 the first page
        // of juz 2.
        assertEquals(1, repository.getJuzaOfPage(21));
        assertEquals(2, repository.getJuzaOfPage(22));
        assertEquals(2, repository.getJuzaOfPage(41));
        assertEquals(3, repository.getJuzaOfPage(42));
        assertEquals(30, repository.getJuzaOfPage(604));
        // Page 605 is past the last range, which ends at 604, so no juz holds it and the lookup
        // gives 0.
        assertEquals(0, repository.getJuzaOfPage(605));
    }

    @Test
    public void searchMatchesPartOfTheSearchableTextOrTheSuraTitle() {
        SplashViewModel splash = new SplashViewModel(app);
        QuranRepository repository = splash.getRepositoryHelper();
        // The third aya has no searchable text, so only its sura title can match it.
        List<Aya> ayas = Arrays.asList(
                new Aya(3, "ا", "والقمر إذا", null, "3", "سورة الفاتحة", "1"),
                new Aya(9, "ب", "في حديقة", null, "2", "سورة البقرة", "2"),
                new Aya(20, "ج", null, null, "5", "سورة البقرة", "3"));
        assertTrue(value(splash.insertAyahs(ayas), done -> done));

        // A partial word is enough: "حديق" is found inside "في حديقة", which only aya 9 holds.
        assertEquals(Arrays.asList(9), ids(repository.searchAyas("حديق")));
        assertEquals(Arrays.asList(3), ids(repository.searchAyas("قمر")));
        // A sura title match finds aya 20 as well, even though its searchable text is null.
        assertEquals(Arrays.asList(9, 20), ids(repository.searchAyas("البقرة")));
        // No match gives an empty list, which ids() still accepts because its check always passes.
        assertEquals(Arrays.asList(), ids(repository.searchAyas("بحر")));
    }

    private static List<Integer> ids(LiveData<List<Aya>> found) {
        List<Integer> ids = new ArrayList<>();
        // The first value delivered is taken, empty or not.
        for (Aya aya : value(found, list -> true)) {
            ids.add(aya.getId());
        }
        // Sorting with a null comparator uses natural order, so the assertions do not depend on
        // the order of search results.
        ids.sort(null);
        return ids;
    }

    @Test
    public void distinctUntilChangedPassesTheFirstValueThenChangesOnly() {
        // Trace: 1 passes as the first value; the repeated 1 is dropped; null differs from 1 and
        // passes; the second null is dropped; 2 passes, its repeat is dropped, and the final 1
        // differs from 2 and passes.
        assertEquals(Arrays.asList(1, null, 2, 1), distinct(1, 1, null, null, 2, 2, 1));
        // The first value passes even when it is null, and later nulls are dropped only as
        // repeats.
        assertEquals(Arrays.asList(null, 5), distinct(null, null, 5));
    }

    private static List<Integer> distinct(Integer... input) {
        MutableLiveData<Integer> source = new MutableLiveData<>();
        List<Integer> seen = new ArrayList<>();
        // observeForever makes the LiveData active at once, so each setValue on the main thread
        // reaches the list synchronously.
        LiveDataExtKt.distinctUntilChanged(source).observeForever(seen::add);
        for (Integer value : input) {
            source.setValue(value);
        }
        return seen;
    }

    @Test
    public void indexFilterIgnoresCaseShowsAllForAnEmptyQueryAndKeepsTheHighlight() {
        List<NavItem> juzas = new ArrayList<>(Arrays.asList(
                new Juza(1, "Juz Alif", 1, 21), new Juza(2, "Juz Amma", 22, 41), new Juza(3, "Tabarak", 42, 61)));
        IndexAdapter adapter = new IndexAdapter(app, juzas, 2, new IndexFragment(), 1);
        // "AMMA" matches "Juz Amma" only when case is ignored, so exactly that item remains.
        filter(adapter, "AMMA");
        assertEquals(Arrays.asList(juzas.get(1)), adapter.getFilteredItems());
        // The spaces are trimmed before matching, so "juz" hits "Juz Alif" and "Juz Amma", giving
        // 2 rows.
        filter(adapter, "  juz ");
        assertEquals(2, adapter.getItemCount());
        filter(adapter, "xyz");
        assertEquals(0, adapter.getItemCount());
        // An empty query brings back every item in its original order.
        filter(adapter, "");
        assertEquals(juzas, adapter.getFilteredItems());

        // A sura left alone by the filter is the last row: it is highlighted when the page is in it.
        List<NavItem> suras = new ArrayList<>(Arrays.asList(new Sura(1, "Opening", 1, 1, true),
                new Sura(17, "Night Journey", 282, 15, false), new Sura(18, "Cave", 293, 15, false)));
        // Page 290 lies between the start of "Night Journey" at 282 and "Cave" at 293, so it
        // belongs to sura 17.
        IndexAdapter suraAdapter = new IndexAdapter(app, suras, 1, new IndexFragment(), 290);
        filter(suraAdapter, "journey");
        // The FrameLayout only serves as the parent for inflating the row.
        IndexViewHolder holder = suraAdapter.onCreateViewHolder(new FrameLayout(app), 0);
        suraAdapter.onBindViewHolder(holder, 0);
        assertEquals(app.getResources().getColor(R.color.background_index_selected_item),
                ((ColorDrawable) holder.getBinding().getRoot().getBackground()).getColor());
    }

    /**
     * Applies a filter query and waits until the results have been published.
     */
    private static void filter(IndexAdapter adapter, String query) {
        boolean[] done = new boolean[1];
        // Filtering runs off the main thread, and the listener is called on the main thread once
        // results are published, so running the looper is what lets it complete.
        adapter.getFilter().filter(query, count -> done[0] = true);
        assertTrue(TestSupport.idleUntil(() -> done[0]));
    }
}
