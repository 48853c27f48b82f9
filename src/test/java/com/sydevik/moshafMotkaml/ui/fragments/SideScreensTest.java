/*
 * Robolectric tests that start the main activity afresh for every test, tap its bottom-navigation
 * tabs and check two things: the fragment placed in main_container and the state of the repository
 * behind the activity's view model. The tests put the app into a given state by writing straight
 * to that repository, for example by inserting a juz or disabling tafseer, and then tap and read
 * views. A few helpers are shared by every test. tap clicks a view and gives posted work a moment
 * to run. await polls a condition through TestSupport. row lays a RecyclerView out before reading
 * one of its rows.
 */
package com.sydevik.moshafMotkaml.ui.fragments;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.TestSupport;
import com.sydevik.moshafMotkaml.a.utils.ActivityUtilsKt;
import com.sydevik.moshafMotkaml.data.QuranRepository;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Bookmark;
import com.sydevik.moshafMotkaml.data.model.Juza;
import com.sydevik.moshafMotkaml.ui.activities.main.MainActivity;
import com.sydevik.moshafMotkaml.ui.activities.splash.SplashActivity;
import com.sydevik.moshafMotkaml.ui.fragments.about_us.AboutUsFragment;
import com.sydevik.moshafMotkaml.ui.fragments.index.IndexFragment;
import com.sydevik.moshafMotkaml.ui.fragments.search.SearchFragment;
import com.sydevik.moshafMotkaml.ui.fragments.tafseer.TafseerFragment;
import com.sydevik.moshafMotkaml.ui.fragments.view_pager.ViewPagerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The side screens that the bottom navigation of MainActivity opens into main_container: index,
 * search, tafseer, bookmark and More, each reached by tapping its tab on a started app.
 */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    /**
     * Started anew before each test, so no screen or fragment carries over from one test to the
     * next.
     */
    private MainActivity main;
    /**
     * The repository behind the activity's view model; tests read what the screens stored and also
     * write to it to change what the screens observe.
     */
    private QuranRepository repository;

    @Before
    public void startApp() throws Exception {
        main = TestSupport.startMain().get();
        // Read only after startMain has returned the created activity, since the view model
        // belongs to that instance.
        repository = main.getViewModel().getRepositoryHelper();
    }

    @Test
    public void indexListsSurasAndJuzFiltersByTitleAndOpensTheTappedEntry() {
        tap(R.id.navigation_index);
        assertTrue(screen() instanceof IndexFragment);
        // The index screen is added under the tag "IndexFragment", so the tag lookup and the
        // container lookup find one and the same instance.
        assertSame(screen(), main.getSupportFragmentManager().findFragmentByTag("IndexFragment"));
        // 114 is the number of suras; the list fills in later, hence a wait rather than a direct
        // count.
        await(() -> list(R.id.recycler_index_content).getAdapter().getItemCount() == 114);
        // The cast requires the row background to be a plain ColorDrawable; row 0, سورة الفاتحة,
        // holds the starting page 1 and is drawn in the selected-item colour.
        assertEquals(ContextCompat.getColor(main, R.color.background_index_selected_item),
                ((ColorDrawable) row(R.id.recycler_index_content, 0).getBackground()).getColor());
        assertEquals("سورة الفاتحة", text(row(R.id.recycler_index_content, 0), R.id.index_title));

        tap(R.id.index_juza);
        // The juz tab switches the same list to the 30 juz, and the sura tab switches it back to
        // 114 rows.
        await(() -> list(R.id.recycler_index_content).getAdapter().getItemCount() == 30);
        tap(R.id.index_sura);
        await(() -> list(R.id.recycler_index_content).getAdapter().getItemCount() == 114);
        // A change to the juz list left behind doesn't bring it back over the suras.
        repository.insertJuzas(new Juza(1, "الجزء الأول", 1, 21));
        // 300 ms gives any juz observer time to fire; the count must still be 114 afterwards.
        TestSupport.settle(300);
        assertEquals(114, list(R.id.recycler_index_content).getAdapter().getItemCount());

        ((SearchView) main.findViewById(R.id.index_search)).setQuery("البقرة", false);
        await(() -> list(R.id.recycler_index_content).getAdapter().getItemCount() == 1);
        View entry = row(R.id.recycler_index_content, 0);
        assertEquals("سورة البقرة", text(entry, R.id.index_title));
        entry.performClick();
        // Tapping the entry closes the index screen and turns the pager to that sura, whose first
        // page here is page 2.
        await(() -> "سورة البقرة".equals(title()));
        assertNull(screen());
        assertEquals(Integer.valueOf(2), repository.getLastSelectedPage().getValue());
    }

    @Test
    public void searchListsMatchingAyasOrNoResultsAndOpensTheTappedAya() {
        tap(R.id.navigation_search);
        SearchView search = main.findViewById(R.id.search);
        // Submitted with true so that onQueryTextSubmit runs; this word matches no aya in the
        // app's data, so only the no-results view shows.
        search.setQuery("بحر", true);
        await(() -> main.findViewById(R.id.no_results).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.container_search_result).getVisibility());

        search.setQuery("حديقة", true);
        // The second word matches two ayas: the result container shows and no_results hides, the
        // reverse of the first query.
        await(() -> main.findViewById(R.id.container_search_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.no_results).getVisibility());
        assertEquals(2, list(R.id.search_results).getAdapter().getItemCount());
        assertEquals("سورة البقرة", text(row(R.id.search_results, 1), R.id.search_sura_title));
        // An empty query is never submitted: SearchView drops it before onQueryTextSubmit, and no
        // other path reaches the fragment's "empty query hides the list" branch.

        row(R.id.search_results, 0).performClick();
        await(() -> "سورة البقرة".equals(title()));
        assertNull(screen());
        assertEquals(Integer.valueOf(2), repository.getLastSelectedPage().getValue());

        tap(R.id.navigation_search);
        ((SearchFragment) screen()).getBinding().searchIcon.performClick();
        TestSupport.settle(50);
        assertNull(screen());
    }

    @Test
    public void tafseerListsThePageAyasOrOffersTheSplashScreenWhenNotLoaded() {
        // Waits until the repository holds page 1's seven ayas, each with its tafseer loaded, so
        // that the list is complete when the screen opens.
        await(() -> {
            List<Aya> ayas = repository.getAyasOfSelectedPage().getValue();
            return ayas != null && ayas.size() == 7 && ayas.stream().allMatch(a -> a.getTafseer() != null);
        });
        tap(R.id.navigation_tafseer);
        assertTrue(screen() instanceof TafseerFragment);
        assertEquals(7, list(R.id.tafseer_list).getAdapter().getItemCount());
        View first = row(R.id.tafseer_list, 0);
        // Each row shows its aya's tafseer; only the first aya of a sura shows the sura title, so
        // row 1, still in سورة الفاتحة, hides it.
        assertTrue(text(first, R.id.tafseer_tafseer).startsWith("تفسير تجريبي للآية ١ من سورة الفاتحة"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tafseer_sura_title).getVisibility());
        assertEquals("سورة الفاتحة", text(first, R.id.tafseer_sura_title));
        View second = row(R.id.tafseer_list, 1);
        assertTrue(text(second, R.id.tafseer_tafseer).startsWith("تفسير تجريبي للآية ٢"));
        assertEquals(View.GONE, second.findViewById(R.id.tafseer_sura_title).getVisibility());
        // Back removes the tafseer screen, so the next tap starts from an empty container.
        main.onBackPressed();

        repository.getEnableTafseer().setValue(false); // as the splash screen's "skip" leaves it
        tap(R.id.navigation_tafseer);
        // With tafseer disabled the tab opens no screen but a dialog; its positive button starts
        // SplashActivity and finishes the main activity.
        assertNull(screen());
        AlertDialog dialog = (AlertDialog) TestSupport.showingDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle(50);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void bookmarkTabStoresAndRemovesTheBookmarkOfThePage() {
        // Page 1 starts without a bookmark, and the tab shows the outline icon.
        assertNull(repository.getBookmark(1));
        assertEquals(R.drawable.ic_bookmark_outline, bookmarkIcon());
        tap(R.id.navigation_bookmark);
        // One tap stores a bookmark for the current page and fills the icon; the stored bookmark
        // equals one built from page 1's values, and the label appears.
        await(() -> bookmarkIcon() == R.drawable.ic_bookmark);
        assertEquals(new Bookmark(1, "سورة الفاتحة", 1), repository.getBookmark(1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bookmark_label).getVisibility());

        tap(R.id.navigation_index);
        // The index's bookmarks tab lists the one stored bookmark; startsWith allows more text
        // after the sura title.
        tap(R.id.index_bookmarks);
        await(() -> list(R.id.recycler_index_content).getAdapter().getItemCount() == 1);
        assertTrue(text(row(R.id.recycler_index_content, 0), R.id.index_title).startsWith("سورة الفاتحة"));
        // Back closes the index screen rather than the activity, which leaves main_container
        // empty.
        main.onBackPressed();
        assertNull(screen());

        tap(R.id.navigation_bookmark);
        // A second tap on the bookmark tab removes the bookmark and brings back the outline icon.
        await(() -> bookmarkIcon() == R.drawable.ic_bookmark_outline);
        assertNull(repository.getBookmark(1));
    }

    @Test
    public void moreShowsTheVersionSwitchesNightModeAndOpensAboutUs() {
        tap(R.id.navigation_more);
        assertTrue(((TextView) main.findViewById(R.id.version_no)).getText().toString().contains("1.0"));
        ImageView logo = main.findViewById(R.id.more_logo);
        assertNull(logo.getColorFilter());
        assertEquals(0, newPage().getSWidth()); // day mode: the page loads its resource later

        // The night-mode switch stores its state in the repository and tints the logo with a
        // colour filter.
        main.findViewById(R.id.switch_night_mode).performClick();
        TestSupport.settle(50);
        assertTrue(repository.isNightMode());
        assertNotNull(logo.getColorFilter());
        assertTrue(newPage().getSWidth() > 0); // night mode: an inverted bitmap, drawn at once

        tap(R.id.container_about_us);
        assertTrue(screen() instanceof AboutUsFragment);

        // Added without a bundle, a screen keeps the arguments it was made with.
        Fragment about = new AboutUsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("page", 5);
        about.setArguments(arguments);
        ActivityUtilsKt.addFragment(main, R.id.main_container, about);
        assertEquals(5, about.getArguments().getInt("page"));
    }

    /** A page built now by the pager's adapter, before any background loading runs. */
    private SubsamplingScaleImageView newPage() {
        // ViewPagerFragment's companion exposes the pager adapter; a bare FrameLayout serves as
        // the container, so the page is built but never attached to the activity.
        View page = (View) ViewPagerFragment.Companion.getAdapter().instantiateItem(new FrameLayout(main), 9);
        return page.findViewById(R.id.moushaf_page);
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        // 50 ms lets the work a click posts, such as a fragment transaction, run before the test
        // reads the views.
        TestSupport.settle(50);
    }

    private static void await(BooleanSupplier condition) {
        // Fails with a plain assertion error when idleUntil reports that the condition never held.
        assertTrue(TestSupport.idleUntil(condition));
    }

    private Fragment screen() {
        // Null when no side screen is in main_container, which is how the tests see that a screen
        // has closed.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.sura_title)).getText().toString();
    }

    private int bookmarkIcon() {
        BottomNavigationView navigation = main.findViewById(R.id.navigationView);
        // Robolectric's shadow of the icon reports the drawable resource it was made from, so the
        // tests compare resource ids rather than images.
        return shadowOf(navigation.getMenu().findItem(R.id.navigation_bookmark).getIcon()).getCreatedFromResId();
    }

    private RecyclerView list(int id) {
        return main.findViewById(id);
    }

    /** The row at a position, after laying the list out so that its rows exist. */
    private View row(int listId, int position) {
        RecyclerView list = list(listId);
        // A RecyclerView has no rows until it is laid out. Measuring and laying it out at 480 by
        // 2000 pixels creates holders for the positions that fit; a position outside them gives
        // null here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
