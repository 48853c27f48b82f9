/*
 * Binding type for the about-us screen. It exposes no view fields beyond the root and only keeps
 * an AboutUsViewModel, which subclasses store through setViewModel.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.sydevik.moshafMotkaml.ui.fragments.about_us.AboutUsViewModel;

public abstract class AboutUsFragmentBinding extends ViewDataBinding {
    protected AboutUsViewModel mViewModel;

    protected AboutUsFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(AboutUsViewModel viewModel);
}
