/*
 * Exercises the main screen once the app has started as a user would start it. One test opens the
 * index side screen from the navigation view and checks that back closes it before leaving the
 * app. The other runs under the landscape qualifier, where the land layout's binding is used and
 * the pages are fullscreen.
 */
package com.sydevik.moshafMotkaml.ui.activities.main;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.TestSupport;
import com.sydevik.moshafMotkaml.databinding.MainActivityBindingLandImpl;
import com.sydevik.moshafMotkaml.ui.fragments.index.IndexFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The main screen around the pages: back over the side screens, and landscape. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void backClosesTheOpenSideScreenThenLeavesTheApp() throws Exception {
        MainActivity main = TestSupport.startMain().get();
        FragmentManager fragments = main.getSupportFragmentManager();

        // Clicking the index item in the navigation view is what puts the index fragment into the
        // main container.
        main.findViewById(R.id.navigationView).findViewById(R.id.navigation_index).performClick();
        // The fragment transaction is committed asynchronously, so the test waits until the
        // fragment is in place.
        assertTrue(TestSupport.idleUntil(
                () -> fragments.findFragmentById(R.id.main_container) instanceof IndexFragment));

        // The first back removes the side screen and leaves the container empty while the activity
        // stays open.
        main.onBackPressed();
        assertNull(fragments.findFragmentById(R.id.main_container));
        assertFalse(main.isFinishing());

        // With no side screen open, back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheLandLayoutShowsThePagesFullscreen() throws Exception {
        MainActivity main = TestSupport.startMain().get();
        // The land qualifier selects the landscape layout, whose generated binding class is the
        // Land implementation.
        assertTrue(main.getBinding() instanceof MainActivityBindingLandImpl);
        View title = main.findViewById(R.id.sura_title);
        View navigation = main.findViewById(R.id.navigationView);
        // Fullscreen is applied after start-up, so the test waits for the title and navigation to
        // be hidden.
        assertTrue(TestSupport.idleUntil(
                () -> title.getVisibility() == View.GONE && navigation.getVisibility() == View.GONE));

        // A tap on a page does not leave fullscreen here, and back leaves the app at once.
        View pages = main.findViewById(R.id.view_pager_slider);
        ((android.view.ViewGroup) pages).getChildAt(0).findViewById(R.id.moushaf_page).performClick();
        // Gives any reaction to the tap time to run before the title is checked.
        TestSupport.settle(200);
        assertEquals(View.GONE, title.getVisibility());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
