/*
 * Shows mushaf pages in a right-to-left ViewPager and keeps the repository's shared page state in
 * step with it. showDefaultContent creates the static PageAdapter and moves the pager whenever the
 * last selected page changes. It also applies zoom and full-screen mode by orientation and listens
 * for page selection. Each selection stores the page number, loads that page's ayas (which also
 * set the shared aya list and sura title), and sets the page's bookmark. Pager positions start at
 * 0 and page numbers at 1, so position 0 is page 1.
 */
package com.sydevik.moshafMotkaml.ui.fragments.view_pager;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Bookmark;
import com.sydevik.moshafMotkaml.databinding.ViewPagerFragmentBinding;
import com.sydevik.moshafMotkaml.ui.adapters.PageAdapter;
import com.sydevik.moshafMotkaml.ui.base.BaseFragment;
import com.duolingo.open.rtlviewpager.RtlViewPager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment for showing mushaf pages and relevant data.
 *
 * @see ViewPagerView The View abstraction used by the Fragment.
 */
public final class ViewPagerFragment extends BaseFragment<ViewPagerViewModel, ViewPagerFragmentBinding>
                                    implements ViewPagerView {

    /**
     * Exposes the static adapter to other classes through getAdapter.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private HashMap viewCache;
    private LiveData<List<Aya>> pageAyas;
    /**
     * Shared by every instance and replaced each time showDefaultContent runs; it stays null until
     * the first run.
     */
    @SuppressLint("StaticFieldLeak")
    public static PageAdapter pagesAdapter;

    public ViewPagerFragment() {
        super(ViewPagerViewModel.class);
    }

    /**
     * Throws UninitializedPropertyAccessException until showDefaultContent has created the
     * adapter.
     */
    public static final PageAdapter getPagesAdapter() {
        PageAdapter adapter = pagesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mushafPagesAdapter");
        }

        return adapter;
    }

    @Override
    public void bindViewModel(ViewPagerViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The flag here means landscape. true turns on zoom and full-screen mode, and
        // notifyDataSetChanged makes the pages rebind with the new zoom setting. This must only
        // run after showDefaultContent has created pagesAdapter.
        pagesAdapter.setZoomEnabled(isLoading);
        getViewModel().setFullScreenMode(isLoading);
        pagesAdapter.notifyDataSetChanged();
    }

    public void setCurrentPage(int position) {
        // Converts the position to a page number: position 4 gives the bookmark for page 5.
        Bookmark bookmark = getViewModel().getPage(position + 1);
        getViewModel().setBookmark(bookmark);
    }

    public void loadPageAyas( int position) {
        // The repository query takes the page number as a string, so position 0 becomes "1".
        String pageNo = String.valueOf(position + 1);
        // Only the selected page's ayas are observed, so an earlier page can't overwrite them.
        if (pageAyas != null) {
            pageAyas.removeObservers(this);
        }
        pageAyas = getViewModel().getAyasForPage(pageNo);
        // The observer is tied to this fragment's lifecycle, so it stops with the fragment as well
        // as when another page replaces it.
        pageAyas.observe(this, (new Observer() {
            public void onChanged(Object value) {
                onAyasLoaded((List)value);
            }

            // The title is taken from the aya that starts a sura, else from the page's first aya.
            public final void onAyasLoaded(List<Aya> list) {
                // The list is published to the shared selected-page data before the null check, so
                // a null list is stored first and then throws NullPointerException.
                getViewModel().setAyas(list);
                if (list == null) {
                    Intrinsics.throwNpe();
                }

                Iterator<Aya> iterator = list.iterator();

                Aya aya;
                while(iterator.hasNext()) {
                    aya = iterator.next();
                    // Aya numbers are compared as strings, and the first aya numbered "1" wins.
                    // For example, on a page that ends one sura and starts the next, the next
                    // sura's title is used.
                    if (Intrinsics.areEqual(aya.getAyaNumber(), "1")) {
                        getViewModel().setTitle(aya.getSuraTitle());
                        return;
                    }
                }

                // An empty list throws IndexOutOfBoundsException here.
                aya = list.get(0);
                getViewModel().setTitle(aya.getSuraTitle());

            }
        }));
    }

    @Override
    public void showDefaultContent() {
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // Night mode is read only when the adapter is created, so a later change needs this method
        // to run again.
        pagesAdapter = new PageAdapter(context, this, getViewModel().isNightMode());
        RtlViewPager viewPager = getBinding().viewPager;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "mBinding.viewPagerSlider");
        viewPager.setAdapter((PagerAdapter)pagesAdapter);
        // The stored value is a page number, so page 10 moves the pager to item 9. A null value
        // leaves the pager where it is.
        getViewModel().getLastSelectedPage().observe(this, (Observer<Integer>)(new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                if (it != null) {
                    RtlViewPager viewPager = getBinding().viewPager;
                    Intrinsics.checkExpressionValueIsNotNull(viewPager, "mBinding.viewPagerSlider");
                    viewPager.setCurrentItem(it - 1);
                }

            }
        }));
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        Configuration configuration = resources.getConfiguration();

        // Portrait passes false, so zoom and full screen are off. Any other orientation passes
        // true.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setLoading(false);
        } else {
            setLoading(true);
        }

        getBinding().viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener)(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // The page number is stored first, then the ayas are loaded, then the bookmark is
                // set.
                getViewModel().setLastSelectedPage(position + 1);
                loadPageAyas(position);
                setCurrentPage(position);
            }

            public void onPageScrollStateChanged(int state) {
            }
        }));
        // ViewPager reports no selection for the page it opens on, so unless a page is already
        // held, that page is marked here with the same calls onPageSelected makes.
        if (getViewModel().getLastSelectedPage().getValue() == null) {
            int position = viewPager.getCurrentItem();
            getViewModel().setLastSelectedPage(position + 1);
            loadPageAyas(position);
            setCurrentPage(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared after the base class finishes destroying the view.
        clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_pager;
    }

    @Override
    public void attachView() {
        getViewModel().setNavigator(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Same result and same exception as getPagesAdapter.
         */
        public final PageAdapter getAdapter() {
            return ViewPagerFragment.getPagesAdapter();
        }

    }
}
