/*
 * Binding type for the splash screen. It keeps the loading text, the loading progress bar and the
 * logo's bottom guideline as final fields set once in the constructor, along with a
 * SplashViewModel slot that subclasses fill through setViewModel.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydevik.moshafMotkaml.ui.activities.splash.SplashViewModel;

public abstract class SplashActivityBinding extends ViewDataBinding {
    public final TextView loadingTxt;
    public final ProgressBar splashLoadingProgressBar;
    public final Guideline splashLogoBottom;
    protected SplashViewModel mViewModel;

    /**
     * The three views are passed positionally, in the same order the fields are declared.
     */
    protected SplashActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView loadingTxt, ProgressBar splashLoadingProgressBar, Guideline splashLogoBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingTxt = loadingTxt;
        this.splashLoadingProgressBar = splashLoadingProgressBar;
        this.splashLogoBottom = splashLogoBottom;
    }

    public abstract void setViewModel(SplashViewModel viewModel);
}
