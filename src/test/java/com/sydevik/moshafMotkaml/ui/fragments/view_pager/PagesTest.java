/*
 * Robolectric tests of the mushaf pager in the main activity: which page shows, the sura title
 * that follows it, the fullscreen toggle, and how a page is drawn in night mode. Each test starts
 * its own activity through TestSupport. shownPage finds the page on screen from the pager's scroll
 * position, and shown checks that the title and the bottom navigation agree on visibility. The
 * night-mode test writes the preference before starting the activity, so the first pages are
 * already built inverted.
 */
package com.sydevik.moshafMotkaml.ui.fragments.view_pager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.TestSupport;
import com.sydevik.moshafMotkaml.ui.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The mushaf pages: the pager, the sura title, fullscreen and night mode. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /** The page view the pager shows now. */
    private static View shownPage(MainActivity main) {
        // ViewPager lays its pages side by side and scrolls; the page whose left edge equals the
        // scroll offset is the one filling the view.
        RtlViewPager pager = main.findViewById(R.id.view_pager_slider);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        // Reached when no child lines up, for instance in the middle of a scroll or before layout.
        throw new AssertionError("no page is showing");
    }

    /** The visibility that both views have, or -1. */
    private static int shown(View title, View navigation) {
        // -1 matches no visibility constant, so a wait for GONE or VISIBLE keeps waiting until the
        // two views agree.
        return title.getVisibility() == navigation.getVisibility() ? title.getVisibility() : -1;
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.sura_title)).getText().toString();
    }

    @Test
    public void showsThePagesWithTheSuraOfEach() throws Exception {
        MainActivity main = TestSupport.startMain().get();
        RtlViewPager pager = main.findViewById(R.id.view_pager_slider);
        // Pages are numbered from 1, and the app opens on page 1.
        assertEquals(Integer.valueOf(1), main.getViewModel().getLastSelectedPage().getValue());
        assertEquals("سورة الفاتحة", title(main));

        // Pager items count from 0, so item 2 is page 3, in سورة البقرة; the title follows once
        // the change is observed.
        pager.setCurrentItem(2);
        assertTrue(TestSupport.idleUntil(() -> "سورة البقرة".equals(title(main))));
        assertEquals(Integer.valueOf(3), main.getViewModel().getLastSelectedPage().getValue());
    }

    @Test
    public void aTapOnAPageTogglesFullscreenAndBackLeavesIt() throws Exception {
        MainActivity main = TestSupport.startMain().get();
        View title = main.findViewById(R.id.sura_title);
        View navigation = main.findViewById(R.id.navigationView);
        View page = shownPage(main).findViewById(R.id.moushaf_page);

        // The first tap hides the title and the navigation together.
        page.performClick();
        assertTrue(TestSupport.idleUntil(() -> shown(title, navigation) == View.GONE));
        page.performClick(); // a second tap leaves fullscreen, a third enters it again
        assertTrue(TestSupport.idleUntil(() -> shown(title, navigation) == View.VISIBLE));
        page.performClick();
        assertTrue(TestSupport.idleUntil(() -> shown(title, navigation) == View.GONE));

        // In fullscreen, back only leaves fullscreen; the activity stays open.
        main.onBackPressed();
        assertTrue(TestSupport.idleUntil(() -> shown(title, navigation) == View.VISIBLE));
        assertFalse(main.isFinishing());
    }

    /**
     * Runs with Robolectric's native graphics, so decoded and inverted bitmaps hold real pixels to
     * compare.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inNightModeThePagesShowTheArtWithInvertedColours() throws Exception {
        // Written and committed before the activity starts, so the pages are built in night mode
        // from the first.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("NIGHT_MODE_ENABLED", true).commit();
        MainActivity main = TestSupport.startMain().get();

        // SubsamplingScaleImageView keeps the bitmap it draws in a private field named bitmap;
        // reflection reads it to see what the shown page draws.
        Field field = SubsamplingScaleImageView.class.getDeclaredField("bitmap");
        field.setAccessible(true);
        Bitmap shown = (Bitmap) field.get(shownPage(main).findViewById(R.id.moushaf_page));
        assertNotNull(shown);
        // The shown page must equal the a_001 art, decoded afresh, with its colours inverted.
        int[] art = pixels(BitmapFactory.decodeResource(main.getResources(), R.drawable.a_001));
        // For example, 0xFF102030 becomes 0xFFEFDFCF.
        for (int i = 0; i < art.length; i++) {
            art[i] ^= 0xffffff; // each colour channel c becomes 255 - c, alpha stays
        }
        assertArrayEquals(art, pixels(shown));
    }

    private static int[] pixels(Bitmap bitmap) {
        // One int per pixel; a stride equal to the width packs the rows with no gaps.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }
}
