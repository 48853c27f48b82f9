/*
 * Binding type for the main activity layout. It exposes the root RelativeLayout, the pager
 * container, the bottom navigation, the page frame image, the bookmark label image and the sura
 * title as final fields, all set once in the constructor, plus a MainViewModel slot. Unlike the
 * index binding, the root layout here is a public field, so subclasses both pass it in and use it
 * directly.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevik.moshafMotkaml.ui.activities.main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final ImageView bookmarkLabel;
    public final RelativeLayout rootLayout;
    public final FrameLayout mainPagerContainer;
    public final BottomNavigationView navigationView;
    public final ImageView pageFrame;
    public final TextView suraTitle;
    protected MainViewModel mViewModel;

    protected MainActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView bookmarkLabel, RelativeLayout rootLayout, FrameLayout mainPagerContainer,
            BottomNavigationView navigationView, ImageView pageFrame, TextView suraTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkLabel = bookmarkLabel;
        this.rootLayout = rootLayout;
        this.mainPagerContainer = mainPagerContainer;
        this.navigationView = navigationView;
        this.pageFrame = pageFrame;
        this.suraTitle = suraTitle;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
