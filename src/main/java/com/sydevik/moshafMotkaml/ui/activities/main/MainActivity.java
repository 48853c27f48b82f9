/*
 * Runs the main reading screen: the sura title, the page pager and a bottom navigation bar whose
 * tabs open the index, search, tafseer and more fragments or toggle a bookmark. showDefaultContent
 * subscribes to MainViewModel's LiveData, which come straight from the repository helper.
 * Bookmark, title and fullscreen changes therefore arrive as observer calls that update the tab
 * icon, the title text and which views are visible. Each bookmark change reinstalls the tab
 * listener, so the bookmark tab always acts on the current page state. Back presses first leave
 * portrait fullscreen, then pop fragments, and finish the activity once one fragment or none is
 * left.
 */
package com.sydevik.moshafMotkaml.ui.activities.main;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.a.utils.ActivityUtilsKt;
import com.sydevik.moshafMotkaml.a.utils.ViewExtKt;
import com.sydevik.moshafMotkaml.data.model.Bookmark;
import com.sydevik.moshafMotkaml.databinding.MainActivityBinding;
import com.sydevik.moshafMotkaml.ui.activities.splash.SplashActivity;
import com.sydevik.moshafMotkaml.ui.base.BaseBindingActivity;
import com.sydevik.moshafMotkaml.ui.base.BaseView;
import com.sydevik.moshafMotkaml.ui.fragments.view_pager.ViewPagerFragment;

public final class MainActivity extends BaseBindingActivity<MainViewModel, MainActivityBinding> implements MainView {

    public MainActivity() {
        super(MainViewModel.class);
    }

    @Override
    public void bindViewModel(MainViewModel viewModel) {
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void showToast(String title) {
        // Writes the text into the suraTitle view rather than showing a toast; the title observer
        // in showDefaultContent calls it with each new value.
        getBinding().suraTitle.setText(title);
    }

    /**
     * The bookmark observer calls this with true when a bookmark exists. It swaps the tab icon
     * between filled and outline, then replaces the whole navigation listener so the bookmark case
     * captures this call's isBookmarked value.
     */
    public void setBookmarkIcon(final boolean isBookmarked) {
        if (isBookmarked) {
            getBinding().navigationView.getMenu().findItem(R.id.navigation_bookmark)
                    .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_bookmark));
        } else {
            getBinding().navigationView.getMenu().findItem(R.id.navigation_bookmark)
                    .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_bookmark_outline));
        }

        // Every case returns false, so BottomNavigationView does not mark the tapped item as
        // selected; the tabs act as one-shot buttons.
        getBinding().navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_index:
                        // The object the app component returns for the index is cast to Fragment
                        // and added into main_container; search, tafseer and more follow the same
                        // pattern.
                        ActivityUtilsKt.addFragment(MainActivity.this, R.id.main_container,
                                (Fragment) ActivityUtilsKt.getAppComponent(MainActivity.this).indexComponent(),
                                null, true);
                        return false;
                    case R.id.navigation_search:
                        ActivityUtilsKt.addFragment(MainActivity.this, R.id.main_container,
                                (Fragment) ActivityUtilsKt.getAppComponent(MainActivity.this).searchComponent(),
                                null, true);
                        return false;

                    case R.id.navigation_tafseer:
                        // The enabled flag is read once at tap time, not observed; when it is off,
                        // the dialog offers a restart through the splash screen.
                        if (getViewModel().isTafseerEnabled()) {
                            ActivityUtilsKt.addFragment(MainActivity.this, R.id.main_container,
                                    (Fragment) ActivityUtilsKt.getAppComponent(MainActivity.this).tafseerComponent(),
                                    null, true);
                        } else {
                            showTafseerDisabledDialog();
                        }

                        return false;
                    case R.id.navigation_bookmark:
                        // On a bookmarked page the tab calls deleteBookmark. Otherwise it animates
                        // and shows the label, then calls saveBookmark.
                        if (isBookmarked) {
                            getViewModel().deleteBookmark();
                        } else {
                            // The bounce animation starts on the label before it is shown, so the
                            // label appears already moving, and the save follows.
                            getBinding().bookmarkLabel.startAnimation(
                                    AnimationUtils.loadAnimation(MainActivity.this, R.anim.up_down_anim));
                            ViewExtKt.show(getBinding().bookmarkLabel);
                            getViewModel().saveBookmark();
                        }

                        return false;
                    case R.id.navigation_more:
                        ActivityUtilsKt.addFragment(MainActivity.this, R.id.main_container,
                                (Fragment) ActivityUtilsKt.getAppComponent(MainActivity.this).moreComponent(),
                                null, true);
                        return false;
                }

                // Item ids not matched above also return false and do nothing.
                return false;
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        // The fullscreen observer feeds its value here, so fullscreen true hides the title and
        // navigation bar. pageFrame goes through makeInvisible, while the other two views use
        // hide.
        if (loading) {
            ViewExtKt.hide(getBinding().suraTitle);
            ViewExtKt.hide(getBinding().navigationView);
            ViewExtKt.makeInvisible(getBinding().pageFrame);
        } else {
            ViewExtKt.show(getBinding().suraTitle);
            ViewExtKt.show(getBinding().pageFrame);
            ViewExtKt.show(getBinding().navigationView);
        }
    }

    @Override
    public void showDefaultContent() {
        getBinding().suraTitle.setTypeface(ResourcesCompat.getFont(MainActivity.this, R.font.cairo_regular));
        // Every observer uses the activity as its lifecycle owner. Each one receives the current
        // value when the activity starts and stops when it is destroyed. A null bookmark selects
        // the outline icon.
        getViewModel().getBookmark().observe(this, new Observer<Bookmark>() {
            @Override
            public void onChanged(@Nullable Bookmark bookmark) {
                setBookmarkIcon(bookmark != null);
            }
        });

        getViewModel().getTitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showToast(title);
            }
        });

        getViewModel().getFullscreen().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                setLoading(isLoading);
            }
        });

        // The pager fragment is added only while no last page is stored. onBackPressed posts null
        // before finishing, so the next start adds the pager again.
        if (getViewModel().getLastSelectedPage().getValue() == null) {
            ActivityUtilsKt.addFragment(this, R.id.main_pager_container,
                    (Fragment) ActivityUtilsKt.getAppComponent(this).viewPagerComponent(),
                    null, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void attachView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public void onClose() {
        BaseView.BaseViewDefaults.onAttachDefault(this);
    }


    /**
     * The dialog can be cancelled, and Cancel just closes it. The positive button starts
     * SplashActivity and finishes this activity. Splash then runs its data checks again and opens
     * a fresh MainActivity.
     */
    public void showTafseerDisabledDialog() {
        AlertDialog.Builder tafseerDisabledDialog = new AlertDialog.Builder(this);
        tafseerDisabledDialog.setCancelable(true)
                .setMessage(R.string.tafseer_disabled_msg)
                .setTitle(R.string.tafseer_disabled_title)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }).setPositiveButton(R.string.tafseer_disabled_pos_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                ActivityUtilsKt.launchActivity(MainActivity.this, SplashActivity.class);
                finish();
            }
        });

        tafseerDisabledDialog.show();
    }


    /**
     * The first branch needs fullscreen true and portrait orientation. It turns fullscreen off,
     * disables zoom on the shared pager adapter and calls notifyDataSetChanged so the pages redraw
     * without zoom. A fullscreen back press in landscape skips to the other branches.
     */
    @Override
    public void onBackPressed() {
        // exit app if all fragments are popped from backStack
        if (Boolean.TRUE.equals(getViewModel().getFullscreen().getValue()) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getViewModel().setFullScreenMode(false);
            ViewPagerFragment.Companion.getAdapter().setZoomEnabled(false);
            ViewPagerFragment.Companion.getAdapter().notifyDataSetChanged();
        } else if (getSupportFragmentManager().getFragments().size() <= 1) {
            getViewModel().postLastSelectedPage(null);
            finish();
        } else {
            ActivityUtilsKt.popBackStackSafely(this);
        }
    }
}
