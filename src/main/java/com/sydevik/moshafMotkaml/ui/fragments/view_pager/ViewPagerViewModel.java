package com.sydevik.moshafMotkaml.ui.fragments.view_pager;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Bookmark;
import com.sydevik.moshafMotkaml.ui.base.BaseViewModel;

import java.util.List;

/**
 * The ViewModel of ViewPager Fragment which is used for Aya List and reading relevant data.
 *
 * @see ViewPagerView The View abstraction used by the Fragment.
 */
public final class ViewPagerViewModel extends BaseViewModel<ViewPagerView> {

    public ViewPagerViewModel(Application application) {
        super(application);
    }

    /**
     * pageNo is the 1-based page number as text, e.g. "3" for pager position 2.
     */
    public final LiveData<List<Aya>> getAyasForPage(String pageNo) {
        Intrinsics.checkParameterIsNotNull(pageNo, "pageNo");
        return getRepositoryHelper().getAyasByPage(pageNo);
    }

    /**
     * Publishes the current page's ayas to the selected-page holder that TafseerViewModel reads.
     */
    public final void setAyas(List<Aya> list) {
        getRepositoryHelper().getAyasOfSelectedPage().setValue(list);
    }

    /**
     * pageNo is 1-based, as passed by the fragment's setCurrentPage.
     */
    public final Bookmark getPage(int pageNo) {
        return getRepositoryHelper().getBookmark(pageNo);
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        getRepositoryHelper().getSuraTitle().setValue(title);
    }
}
