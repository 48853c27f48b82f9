/*
 * Binding type for the pager screen. Its single view is an RtlViewPager, set once in the
 * constructor, and it also keeps a ViewPagerViewModel slot that subclasses store.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.sydevik.moshafMotkaml.ui.fragments.view_pager.ViewPagerViewModel;
import com.duolingo.open.rtlviewpager.RtlViewPager;

public abstract class ViewPagerFragmentBinding extends ViewDataBinding {
    public final RtlViewPager viewPager;
    protected ViewPagerViewModel mViewModel;

    protected ViewPagerFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RtlViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(ViewPagerViewModel viewModel);
}
