/*
 * A search screen that asks the view model for matching ayas and lists them. showDefaultContent
 * sets up the search view. Submitting text calls performSearch, which observes the view model's
 * LiveData and switches between a no-results message and a result list backed by AyaAdapter. The
 * adapter is given this fragment. onItemSelected stores the chosen page through the view model and
 * leaves the screen by popping the back stack.
 */
package com.sydevik.moshafMotkaml.ui.fragments.search;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.databinding.SearchFragmentBinding;
import com.sydevik.moshafMotkaml.ui.adapters.AyaAdapter;
import com.sydevik.moshafMotkaml.ui.base.BaseFragment;
import com.sydevik.moshafMotkaml.a.utils.FragmentUtilsKt;
import com.sydevik.moshafMotkaml.a.utils.ViewExtKt;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.util.HashMap;
import java.util.List;

public final class SearchFragment extends BaseFragment<SearchViewModel, SearchFragmentBinding> implements SearchFragmentView {

    private HashMap _$_findViewCache;

    public SearchFragment() {
        super(SearchViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void attachView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public void bindViewModel(SearchViewModel viewModel) {
        getBinding().setViewModel(viewModel);
    }

    /**
     * Only the submit action is enabled. The close button is disabled and tinted, and it is hidden
     * again whenever the keyboard shows or hides or the query text changes.
     */
    public void setUpSearchView() {
        getBinding().search.setSubmitButtonEnabled(true);
        getBinding().search.getSearchCloseButton().setEnabled(false);
        getBinding().search.getSearchCloseButton().setColorFilter(android.R.color.transparent);

        try {
            KeyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {
                @Override
                public final void onVisibilityChanged(boolean it) {
                    getBinding().search.hideCloseButton();
                }
            });
        } catch (IllegalArgumentException e) {
            // The keyboard listener could not be attached; the search works without it.
        }

        getBinding().search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                getBinding().search.hideCloseButton();
                // Returning false lets SearchView go on with its default handling, such as showing
                // suggestions.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                performSearch(query);
                // Returning false here likewise leaves the default submit handling to SearchView.
                return false;
            }
        });
    }

    /**
     * A null or empty query hides the result list and skips the search. Any other query starts a
     * new view-model search, and its LiveData is observed with this fragment as lifecycle owner,
     * so results stop arriving once the fragment is destroyed.
     */
    private final void performSearch(String query) {
        String str = query;
        if (str == null || str.length() == 0) {
            RecyclerView searchResultsList = getBinding().searchResults;
            ViewExtKt.hide(searchResultsList);
            return;
        }
        getViewModel().search(query).observe(this, new Observer() {

            @Override
            public void onChanged(Object t) {
                // The raw Observer hands over an Object, which is cast here to the list the view
                // model returns.
                List<Aya> ayat = (List<Aya>) t;
                Boolean empty = ayat != null ? ayat.isEmpty() : null;

                // An empty list shows the no-results text and hides the result container, and the
                // previous adapter stays in place.
                if (empty) {
                    TextView noResultsText = getBinding().noResults;
                    ViewExtKt.show(noResultsText);
                    LinearLayout searchResultContainer = getBinding().containerSearchResult;
                    ViewExtKt.hide(searchResultContainer);
                    return;
                }

                TextView noResultsText = getBinding().noResults;
                ViewExtKt.hide(noResultsText);

                LinearLayout searchResultContainer = getBinding().containerSearchResult;
                ViewExtKt.show(searchResultContainer);

                RecyclerView resultsList = getBinding().searchResults;
                Context layoutContext = SearchFragment.this.getContext();
                // A new layout manager and a new adapter are created for every delivery, so each
                // result replaces the whole list instead of updating it.
                resultsList.setLayoutManager(new LinearLayoutManager(layoutContext));

                RecyclerView recyclerView = getBinding().searchResults;
                Context adapterContext = SearchFragment.this.getContext();

                // Passing the fragment gives the adapter this SearchFragmentView and its
                // onItemSelected callback.
                recyclerView.setAdapter(new AyaAdapter(adapterContext, ayat, SearchFragment.this));
            }
        });
    }

    @Override
    public void setLoading(boolean isProgress) {
        SearchFragmentView.Delegate.setDefaultLoading(this, isProgress);
    }

    @Override
    public void showDefaultContent() {
        // At first only the search view is set up; results appear after a submit.
        setUpSearchView();
    }

    @Override
    public void onItemSelected(int currentPosition) {
        // The page is stored first, and only then is this screen popped off the back stack.
        getViewModel().postLastSelectedPage(currentPosition);
        FragmentUtilsKt.popBackStackSafely(this);
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views after the base class has handled the destroyed view.
        clearViewCache();
    }
}
