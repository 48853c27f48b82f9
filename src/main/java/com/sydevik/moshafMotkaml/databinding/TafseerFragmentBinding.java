/*
 * Binding type for the tafseer screen. It holds only the list RecyclerView, set once in the
 * constructor, and a TafseerViewModel slot that subclasses store through setViewModel.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sydevik.moshafMotkaml.ui.fragments.tafseer.TafseerViewModel;

public abstract class TafseerFragmentBinding extends ViewDataBinding {
    public final RecyclerView tafseerList;
    protected TafseerViewModel mViewModel;

    /**
     * The single view argument is stored as tafseerList after the base class is initialised.
     */
    protected TafseerFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView tafseerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tafseerList = tafseerList;
    }

    public abstract void setViewModel(TafseerViewModel viewModel);
}
