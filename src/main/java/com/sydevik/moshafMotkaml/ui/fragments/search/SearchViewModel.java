/*
 * View model for the search screen. Its search method passes the query unchanged to the repository
 * helper and returns the LiveData list of ayas it gets back.
 */
package com.sydevik.moshafMotkaml.ui.fragments.search;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.ui.base.BaseViewModel;

import java.util.List;

public final class SearchViewModel extends BaseViewModel<SearchFragmentView> {
    public SearchViewModel(Application app) {
        super(app);
    }

    public final LiveData<List<Aya>> search(String queryString) {
        return getRepositoryHelper().searchAyas(queryString);
    }

}
