/*
 * Binding type for the search screen. It holds the search view, the search icon, the "no results"
 * text, the result container with its title row and divider, and the results RecyclerView as final
 * fields set once in the constructor, plus a SearchViewModel slot. The divider is typed as a plain
 * View. Two parameters are LinearLayout, so swapping the result container and its title row would
 * still compile.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevik.moshafMotkaml.ui.customs.CustomSearchView;
import com.sydevik.moshafMotkaml.ui.fragments.search.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public final LinearLayout containerSearchResult;
    public final LinearLayout searchResultTitleContainer;
    public final View searchResultDivider;
    public final ImageView searchIcon;
    public final TextView noResults;
    public final CustomSearchView search;
    public final RecyclerView searchResults;
    protected SearchViewModel mViewModel;

    protected SearchFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerSearchResult, LinearLayout searchResultTitleContainer, View searchResultDivider,
            ImageView searchIcon, TextView noResults, CustomSearchView search,
            RecyclerView searchResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerSearchResult = containerSearchResult;
        this.searchResultTitleContainer = searchResultTitleContainer;
        this.searchResultDivider = searchResultDivider;
        this.searchIcon = searchIcon;
        this.noResults = noResults;
        this.search = search;
        this.searchResults = searchResults;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}
