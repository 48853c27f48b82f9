/*
 * Binding type for the index screen. It holds final references to the search view, the index
 * RecyclerView, the controller row and its three text buttons for sura, juza and bookmarks, all
 * assigned once in the constructor. It also keeps an IndexViewModel slot that subclasses fill.
 * Subclasses pass the views positionally. Three arguments are TextView, so swapping any two would
 * still compile but wire the wrong buttons.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevik.moshafMotkaml.ui.customs.CustomSearchView;
import com.sydevik.moshafMotkaml.ui.fragments.index.IndexViewModel;

public abstract class IndexFragmentBinding extends ViewDataBinding {
    public final TextView bookmarksButton;
    public final TextView juzaButton;
    public final LinearLayout mainController;
    public final CustomSearchView searchView;
    public final TextView suraButton;
    public final RecyclerView indexRecycler;
    protected IndexViewModel mViewModel;

    protected IndexFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView bookmarksButton, TextView juzaButton, LinearLayout mainController,
            CustomSearchView searchView, TextView suraButton, RecyclerView indexRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarksButton = bookmarksButton;
        this.juzaButton = juzaButton;
        this.mainController = mainController;
        this.searchView = searchView;
        this.suraButton = suraButton;
        this.indexRecycler = indexRecycler;
    }

    public abstract void setViewModel(IndexViewModel viewModel);
}
